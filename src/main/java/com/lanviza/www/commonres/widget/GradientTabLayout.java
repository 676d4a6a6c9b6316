/*
 * Builds a tab row for a ViewPager and keeps the two in step in both directions. A tab tap calls
 * setCurrentTab, which moves the pager, and the pager's callbacks feed back currentTab on
 * selection and currentOffset while scrolling. Each tab is a FrameLayout whose child 0 is the
 * title and child 1 the badge; updateTabStyles and getMsgView rely on that order. Styles and
 * auto-scroll follow currentTab, while onDraw places the indicator from currentOffset, so the bar
 * glides between tabs during a swipe.
 */
package com.lanviza.www.commonres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;

/**
 * Tab strip over a ViewPager: one tab per page (its page title), the current one in bold dark text
 * over a short indicator bar drawn with a purple gradient. Tabs share the width when they fit,
 * and scroll sideways when they don't. Each tab can carry a count badge (showMsg / hideMsg).
 */
public class GradientTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECTED = Color.parseColor("#111111");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int INDICATOR_START = Color.parseColor("#7540EE");
    private static final int INDICATOR_END = Color.parseColor("#B740EE");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final float density;

    private ViewPager viewPager;
    private int currentTab;
    /** Scroll position of the pager: page index plus the offset towards the next page. */
    private float currentOffset;

    public GradientTabLayout(Context context) {
        this(context, null);
    }

    public GradientTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // With fillViewport the container is stretched to this view's width when the tabs are
        // narrower, so the weight-1 tab params share that width evenly.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows the pager from now on.
     */
    public void setViewPager(ViewPager viewPager) {
        // Unhooks the previous pager so that only the new one drives the strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter gives no tabs but is still followed. Tabs are built only here,
        // so a later change in the page count shows only after another setViewPager call.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            tabsContainer.addView(createTab(i, title == null ? "" : title),
                    new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = viewPager.getCurrentItem();
        // Starting the offset at the current page puts the indicator under the selected tab before
        // any scroll callback arrives.
        currentOffset = currentTab;
        updateTabStyles();
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // Set at once, so the bar and styles follow the tap even with no pager attached.
        currentOffset = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        updateTabStyles();
    }

    /**
     * Shows the badge of tab position with num in it.
     */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setText(String.valueOf(num));
            msgView.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(GONE);
        }
    }

    /**
     * Places the badge of tab position leftPadding dp from the tab's left edge and bottomPadding dp
     * from its top.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) msgView.getLayoutParams();
            // Margins are given in dp, scaled by density and truncated to px; for example, 10 dp
            // at density 3 gives 30 px. With TOP|START gravity they count from inside the tab's 12
            // dp side padding.
            params.leftMargin = (int) (leftPadding * density);
            params.topMargin = (int) (bottomPadding * density);
            msgView.setLayoutParams(params);
        }
    }

    /**
     * The badge view of tab position, or null when there is no such tab.
     */
    public MsgView getMsgView(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        // Child 1 is the badge because createTab adds it after the title.
        return (MsgView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    private View createTab(final int position, CharSequence title) {
        FrameLayout tab = new FrameLayout(getContext());
        int padding = (int) (12 * density);
        tab.setPadding(padding, 0, padding, 0);

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(titleView, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        MsgView msgView = new MsgView(getContext());
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msgView.setGravity(Gravity.CENTER);
        msgView.setVisibility(GONE);
        tab.addView(msgView, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        // position is captured per tab, so a tap selects that tab and moves the pager to it.
        tab.setOnClickListener(v -> setCurrentTab(position));
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView titleView = (TextView) ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            boolean selected = i == currentTab;
            titleView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        scrollToCurrentTab();
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        // Scrolls only when the tabs overflow the view; before layout both widths are 0, so
        // nothing happens.
        if (tab != null && tabsContainer.getWidth() > getWidth()) {
            // Centres the tab. For example, a tab at left 500 px and 100 px wide, in a 400 px
            // view, scrolls to 500 - 150 = 350, which leaves it at 150..250 on screen.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole part of currentOffset picks the tab the bar starts from, and the fraction
        // moves it towards the next tab's centre. For example, centres at 60 and 180 px with an
        // offset of 0.25 give 60 + 120 × 0.25 = 90 px.
        int index = (int) Math.floor(currentOffset);
        View tab = tabsContainer.getChildAt(index);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(index + 1);
        float fraction = currentOffset - index;
        if (next != null && fraction > 0) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * fraction;
        }
        // The bar is 16 dp wide and 3 dp high and sits 2 dp above the bottom edge; a corner radius
        // of half its height rounds its ends.
        float halfWidth = 8 * density;
        float height = 3 * density;
        float bottom = getHeight() - 2 * density;
        indicatorRect.set(center - halfWidth, bottom - height, center + halfWidth, bottom);
        // The gradient runs from the bar's current left edge to its right edge, so it is rebuilt
        // on every draw as the bar moves.
        indicatorPaint.setShader(new LinearGradient(indicatorRect.left, 0, indicatorRect.right, 0,
                INDICATOR_START, INDICATOR_END, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(indicatorRect, height / 2, height / 2, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the indicator follows a swipe; the tab styles wait for onPageSelected.
        currentOffset = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
