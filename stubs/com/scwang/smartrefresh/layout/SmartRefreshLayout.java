/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.0 API), which is not served by the
 * registry. A ViewGroup around one content view (its child in XML, or the one added in code) with
 * a header on top: pulling the content down past the threshold, or autoRefresh()/i(), shows the
 * header and calls the OnRefreshListener; finishRefresh()/g() hides it again. autoRefresh is
 * posted, so a listener set right after it still receives the call. The static default creators
 * and initializer are applied to every layout as it is made and attached.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshInitializer sRefreshInitializer;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mHeaderView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private boolean mEnableLoadMore;
    private boolean mRefreshing;
    private boolean mAutoRefreshPending;

    private final int mTouchSlop;
    private final int mPullThreshold;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullThreshold = (int) (80 * getResources().getDisplayMetrics().density);
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mAutoRefreshPending) {
            return false;
        }
        mAutoRefreshPending = true;
        post(() -> {
            mAutoRefreshPending = false;
            startRefresh();
        });
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeaderView != null) {
            // The header just disappears in this stub; the library's SmartRefreshLayout animates
            // it closed instead of hiding it at once.
            mHeaderView.setVisibility(GONE);
        }
        return this;
    }

    private void startRefresh() {
        if (mRefreshing) {
            return;
        }
        ensureHeaderAndFooter();
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // With no listener this stub ends the refresh at once, while the library keeps
            // refreshing and finishes it by itself after a delay.
            finishRefresh();
        }
    }

    // ---------------------------------------------------------------- children

    private void ensureHeaderAndFooter() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof RefreshHeader && mHeaderView == null) {
                mHeaderView = child;
                mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
            } else if (child instanceof RefreshFooter && mFooterView == null) {
                mFooterView = child;
            }
        }
        // With no header in XML and no default creator set, this stub adds no header at all, so a
        // refresh shows nothing; the library falls back to a header of its own.
        if (mHeaderView == null && sHeaderCreator != null) {
            mHeaderView = sHeaderCreator.createRefreshHeader(getContext(), this).getView();
            mHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
            addView(mHeaderView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooterView == null && mEnableLoadMore && sFooterCreator != null) {
            // Shown only while the layout itself loads more, which nothing here asks it to do.
            mFooterView = sFooterCreator.createRefreshFooter(getContext(), this).getView();
            mFooterView.setVisibility(GONE);
            addView(mFooterView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View getContentView() {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (child != mHeaderView && child != mFooterView) {
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null && mHeaderView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int headerTop = top + lp.topMargin;
            mHeaderView.layout(left + lp.leftMargin, headerTop,
                    left + lp.leftMargin + mHeaderView.getMeasuredWidth(), headerTop + mHeaderView.getMeasuredHeight());
            top = headerTop + mHeaderView.getMeasuredHeight() + lp.bottomMargin;
        }
        View content = getContentView();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int contentTop = top + lp.topMargin;
            content.layout(left + lp.leftMargin, contentTop,
                    left + lp.leftMargin + content.getMeasuredWidth(), contentTop + content.getMeasuredHeight());
        }
        if (mFooterView != null && mFooterView.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int footerBottom = b - t - getPaddingBottom() - lp.bottomMargin;
            mFooterView.layout(left + lp.leftMargin, footerBottom - mFooterView.getMeasuredHeight(),
                    left + lp.leftMargin + mFooterView.getMeasuredWidth(), footerBottom);
        }
    }

    // ---------------------------------------------------------------- pull to refresh

    private boolean canContentScrollUp() {
        View content = getContentView();
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canContentScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return !mRefreshing;
            case MotionEvent.ACTION_MOVE:
                if (content != null && !mRefreshing) {
                    float pulled = Math.max(0, ev.getY() - mDownY);
                    // Only the content moves while pulling, by half the finger travel up to the
                    // threshold, and the header stays hidden; the library shows its header as it
                    // is pulled into view.
                    content.setTranslationY(Math.min(pulled / 2, mPullThreshold));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                mDragging = false;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (release && !mRefreshing && (ev.getY() - mDownY) / 2 >= mPullThreshold) {
                    startRefresh();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
