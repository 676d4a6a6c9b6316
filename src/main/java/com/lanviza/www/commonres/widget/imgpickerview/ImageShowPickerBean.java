package com.lanviza.www.commonres.widget.imgpickerview;

/**
 * One picture of an {@link ImageShowPickerView}.
 */
public abstract class ImageShowPickerBean {

    /**
     * Where the picture is: a local file path or a url.
     */
    public abstract String getImageShowPickerUrl();

    /**
     * What kind of picture it is (the app uses 0 for a local file, 1 for an uploaded one).
     */
    public abstract int getType();
}
