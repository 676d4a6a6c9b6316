/*
 * Shows dataList through an inner adapter as one cell per picture, followed by a "+" cell while
 * the list is under MAX_COUNT. The adapter is attached only by show(), and setNewData and addData
 * notify it only after that, so data set earlier is read when show() runs. Taps reach the listener
 * with the number of free slots, a delete removes the picture in place, and animatedCount makes
 * each newly added picture fade in once.
 */
package com.lanviza.www.commonres.widget.imgpickerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures (4 a row, at most {@link #MAX_COUNT}), each with a delete mark, and a
 * "+" cell after them while more may be added. Set the loader and the listener, give it the
 * pictures (setNewData / addData), then show().
 */
public class ImageShowPickerView extends RecyclerView {

    public static final int MAX_COUNT = 9;
    private static final int SPAN_COUNT = 4;
    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private final List<ImageShowPickerBean> dataList = new ArrayList<>();
    private final PickerAdapter adapter = new PickerAdapter();
    private Loader loader;
    private ImageShowPickerListener pickerListener;
    private boolean showAnim;
    /**
     * Set by show(); before that no adapter is attached, so change notifications are skipped.
     */
    private boolean shown;
    /** Pictures already on screen once; a picture added after them fades in (when showAnim). */
    private int animatedCount;

    public ImageShowPickerView(Context context) {
        this(context, null);
    }

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four columns, so a full grid of 9 pictures fills three rows, the last holding one.
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        setNestedScrollingEnabled(false);
    }

    public void setImageLoaderInterface(Loader loader) {
        this.loader = loader;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    /**
     * Whether a newly added picture fades in.
     */
    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    /**
     * Replaces the pictures (a copy of the list is kept).
     */
    public <T extends ImageShowPickerBean> void setNewData(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        // Pictures given here count as already shown, so they do not fade in; only later additions
        // do.
        animatedCount = dataList.size();
        if (shown) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one picture at the end (ignored once the grid is full).
     */
    public void addData(ImageShowPickerBean bean) {
        if (dataList.size() >= MAX_COUNT) {
            return;
        }
        // animatedCount is left alone, so the new picture's position is at or past it and it fades
        // in when bound.
        dataList.add(bean);
        if (shown) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The pictures shown, in order (the view's own list).
     */
    public List<ImageShowPickerBean> getDataList() {
        // Callers get the live list; changing it directly does not notify the adapter.
        return dataList;
    }

    /**
     * Puts the grid on screen.
     */
    public void show() {
        shown = true;
        setAdapter(adapter);
    }

    private int remain() {
        // Free slots; for example, 3 pictures leave 6.
        return MAX_COUNT - dataList.size();
    }

    private final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // 9 pictures give 9 cells and no "+"; 8 give 8 cells plus the "+" cell, which always
            // sits at position dataList.size().
            return dataList.size() + (dataList.size() < MAX_COUNT ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < dataList.size() ? TYPE_PICTURE : TYPE_ADD;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // A 4 dp margin on every side leaves 8 dp between neighbouring cells.
            int margin = dp(4);
            SquareCell cell = new SquareCell(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            cell.setLayoutParams(params);
            if (viewType == TYPE_ADD) {
                TextView add = new TextView(context);
                add.setText("+");
                add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                add.setTextColor(Color.parseColor("#999999"));
                add.setGravity(Gravity.CENTER);
                add.setBackgroundColor(Color.parseColor("#f5f5f5"));
                cell.addView(add, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Child order matters: onBindViewHolder reads the image at index 0 and the delete
                // mark at index 1.
                cell.addView(image, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView delete = new TextView(context);
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setGravity(Gravity.CENTER);
                delete.setBackgroundColor(0x99000000);
                cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            if (getItemViewType(position) == TYPE_ADD) {
                cell.setOnClickListener(v -> {
                    if (pickerListener != null) {
                        // remain() is read at tap time and lowered by one to fit the listener's
                        // position + 1 rule; with 3 pictures it passes 5.
                        pickerListener.addOnClickListener(remain() - 1);
                    }
                });
                return;
            }
            ImageShowPickerBean bean = dataList.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (loader != null) {
                // Without a loader, the ImageView is not given a picture here.
                loader.displayImage(getContext(), bean.getImageShowPickerUrl(), image);
            }
            cell.setOnClickListener(v -> {
                // The holder's current position is read at tap time because deletions shift
                // positions after binding; it can be -1 or out of range, hence the check.
                int index = holder.getAdapterPosition();
                if (pickerListener != null && index >= 0 && index < dataList.size()) {
                    pickerListener.picOnClickListener(dataList, index, remain());
                }
            });
            cell.getChildAt(1).setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index < 0 || index >= dataList.size()) {
                    return;
                }
                if (pickerListener != null) {
                    // remain() + 1 is the free count once this picture is gone; with 3 pictures,
                    // deleting one passes 7.
                    pickerListener.delOnClickListener(dataList.get(index).getImageShowPickerUrl(), index, remain() + 1);
                }
                dataList.remove(index);
                // Resetting animatedCount to the new size keeps the remaining pictures from fading
                // again on rebind; the "+" cell never fades, since it returns before the fade
                // step.
                animatedCount = dataList.size();
                notifyDataSetChanged();
            });
            if (showAnim && position >= animatedCount) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                cell.startAnimation(fadeIn);
            }
            // Raising the mark past each bound position makes the fade play once per position. For
            // example, after setNewData with 2 pictures, addData fades position 2 and moves the
            // mark to 3.
            animatedCount = Math.max(animatedCount, position + 1);
        }
    }

    private int dp(int value) {
        // Converts dp to px and truncates; 4 dp at density 2.5 gives 10 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * A cell as high as it is wide.
     */
    private static final class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height spec is replaced by the width spec, so an exact 90 px width also yields a
            // 90 px height.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
