/*
 * Stand-in for MZBannerView (com.zhouwei.mzbanner, 2.0.x API), which is not served by the registry.
 * A ViewPager of pages made by the holders, page dots from the given
 * drawables at the bottom, a click listener per page, and while started (and on screen) it moves
 * to the next page every 3 seconds, back to the first after the last.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    /**
     * The interval between page turns is fixed in this stub, while the library lets callers change
     * it through setDelayedTime.
     */
    private static final long DELAY = 3000;

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<T> data = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener pageClickListener;
    private int indicatorUnselected;
    private int indicatorSelected;
    private boolean playing;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (!playing || data.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Past the last page, this stub jumps back to page 0 with no scroll animation, because
            // its adapter counts only the real items. By default the library loops by giving the
            // pager a much larger page count, so moving from the last page to the first scrolls
            // like any other turn.
            viewPager.setCurrentItem(next >= data.size() ? 0 : next, next < data.size());
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorContainer, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.pageClickListener = listener;
    }

    /** setIndicatorRes(unselected, selected). */
    public void setIndicatorRes(int unSelectRes, int selectRes) {
        this.indicatorUnselected = unSelectRes;
        this.indicatorSelected = selectRes;
        updateIndicator(viewPager.getCurrentItem());
    }

    /** setPages: one page per item, each made by a new holder from the creator. */
    public void setPages(List<T> datas, MZHolderCreator mzHolderCreator) {
        pause();
        data.clear();
        if (datas != null) {
            data.addAll(datas);
        }
        creator = mzHolderCreator;
        viewPager.setAdapter(new BannerAdapter());
        indicatorContainer.removeAllViews();
        if (data.size() > 1) {
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < data.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = margin;
                indicatorContainer.addView(dot, params);
            }
        }
        updateIndicator(0);
    }

    /** start: turn the pages automatically. */
    public void start() {
        playing = true;
        removeCallbacks(loop);
        postDelayed(loop, DELAY);
    }

    /** pause. */
    public void pause() {
        playing = false;
        removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(loop);
            postDelayed(loop, DELAY);
        }
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
            int res = i == position ? indicatorSelected : indicatorUnselected;
            if (res != 0) {
                ((ImageView) indicatorContainer.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
