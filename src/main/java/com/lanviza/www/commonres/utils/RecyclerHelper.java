/*
 * Shared by the list screens through getInstance(). It holds no state, so each call works only on
 * the views passed in. Every alias forwards unchanged to one of three bodies: initRecyclerView for
 * a vertical list, the four-argument setData for one page, and the two-argument setData for a
 * whole list. In this class only setData ends both the refresh header and the load-more footer, so
 * a page request that never reaches it leaves them pending.
 */
package com.lanviza.www.commonres.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The list screens' three recurring steps, under the names the screens call them by:
 * giving a RecyclerView its layout manager, putting one page of data into a BaseQuickAdapter
 * (replace on a refresh, append on a load-more, then end the refresh and the load-more state),
 * and replacing an adapter's whole list.
 * <p>
 * Paging end: a page that arrives empty (or null) ends load-more for good (until the next
 * refresh); any other page lets the adapter ask for the next one. The page length is not
 * compared with a page size, because the presenters ask for different sizes (PAGE_SIZE or 10).
 */
public final class RecyclerHelper {

    private static final RecyclerHelper INSTANCE = new RecyclerHelper();

    private RecyclerHelper() {
    }

    public static RecyclerHelper getInstance() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ set up a RecyclerView

    /**
     * Vertical list.
     */
    public void initRecyclerView(RecyclerView recyclerView, Context context) {
        // With reverseLayout false, the first item is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * This and the next four methods only forward, so changing initRecyclerView changes them all.
     */
    public void initVertical(RecyclerView recyclerView, Context context) {
        initRecyclerView(recyclerView, context);
    }

    public void initList(RecyclerView recyclerView, Context context) {
        initRecyclerView(recyclerView, context);
    }

    public void initRecycler(RecyclerView recyclerView, Context context) {
        initRecyclerView(recyclerView, context);
    }

    public void setup(RecyclerView recyclerView, Context context) {
        initRecyclerView(recyclerView, context);
    }

    public void setupRecyclerView(RecyclerView recyclerView, Context context) {
        initRecyclerView(recyclerView, context);
    }

    /**
     * Horizontal strip.
     */
    public void initHorizontal(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * One-row grid scrolling sideways (the "liked games" strip of the welfare page).
     */
    public void initGrid(RecyclerView recyclerView, Context context) {
        // A span count of 1 with HORIZONTAL orientation gives a single row; it lays out like
        // initHorizontal, but through a GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
    }

    // ------------------------------------------------------------------ bind a page

    /**
     * isRefresh true replaces the adapter's data with the page, false appends it; then the refresh
     * header is finished and load-more is either readied for the next page or ended (empty page).
     */
    @SuppressWarnings("unchecked")
    public void setData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        // A page counts as empty when it is null or has no items; the same test below decides the
        // load-more state.
        boolean empty = data == null || data.isEmpty();
        if (isRefresh) {
            // A refresh replaces the list even with an empty page, so the rows of the previous
            // refresh no longer show.
            adapter.setNewData(data);
        } else if (!empty) {
            adapter.addData(data);
        }
        // Also called on a load-more, so the header is stopped whichever way the page was asked
        // for.
        refreshLayout.finishRefresh();
        // For example, a load-more that returns 0 rows calls loadMoreEnd, and the adapter asks for
        // no more pages until the next refresh. A page of 3 rows calls loadMoreComplete, so
        // scrolling to the end asks again, and the next empty page ends loading.
        if (empty) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * This and the following aliases, up to showListData, forward all four arguments unchanged to
     * setData.
     */
    public void updateList(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void bindData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void setListData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void setPageData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void showPage(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void bind(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void bindListData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void bindList(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void fillData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void setSearchPageData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    public void showListData(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data, boolean isRefresh) {
        setData(refreshLayout, adapter, data, isRefresh);
    }

    /**
     * As setData; in addition, a refresh that brings no rows shows emptyText in place of the list.
     */
    public void showListDataWithEmpty(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List data,
                                      String emptyText, boolean isRefresh) {
        // Only a refresh sets the empty view; an empty load-more keeps the rows already shown.
        if (isRefresh && (data == null || data.isEmpty())) {
            // A new TextView is built on every empty refresh.
            TextView emptyView = new TextView(refreshLayout.getContext());
            emptyView.setText(emptyText);
            emptyView.setGravity(Gravity.CENTER);
            // 40 dp in pixels, for example 80 px at density 2.0.
            int padding = (int) (40 * refreshLayout.getResources().getDisplayMetrics().density);
            emptyView.setPadding(padding, padding, padding, padding);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Set before setData, so the view is already in place when setData hands the adapter
            // the empty page.
            adapter.setEmptyView(emptyView);
        }
        setData(refreshLayout, adapter, data, isRefresh);
    }

    // ------------------------------------------------------------------ set a whole list

    /**
     * Replaces the adapter's whole list (sections that are not paged).
     */
    @SuppressWarnings("unchecked")
    public void setData(BaseQuickAdapter adapter, List data) {
        // Unlike the paging setData, this touches no refresh layout and no load-more state.
        adapter.setNewData(data);
    }

    /**
     * Forwards a list of image strings as the adapter's whole list.
     */
    public void setImages(BaseQuickAdapter adapter, List<String> images) {
        setData(adapter, images);
    }
}
