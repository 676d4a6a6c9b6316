package com.lanviza.www.commonres.widget.imgpickerview;

import java.util.List;

/**
 * Taps on an {@link ImageShowPickerView}. remain is how many more pictures the view takes.
 */
public interface ImageShowPickerListener {

    /**
     * The "+" cell was tapped; position + 1 pictures may still be added.
     */
    void addOnClickListener(int position);

    /**
     * The picture at position was tapped.
     */
    void picOnClickListener(List<ImageShowPickerBean> dataList, int position, int remain);

    /**
     * The delete mark of the picture at position was tapped; called before the picture leaves the
     * list, so getDataList().get(position) is still that picture.
     */
    void delOnClickListener(String url, int position, int remain);
}
