/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh 1.1.0 API), which is not
 * served by the registry: the members this app calls, under the names it calls them.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout extends i {

    /** setEnableLoadMore: whether the layout's own footer loads more. */
    RefreshLayout f(boolean enabled);

    /** autoRefresh: shows the header, then calls the OnRefreshListener (posted, not at once). */
    boolean autoRefresh();

    /** autoRefresh. */
    boolean i();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** setOnRefreshListener. */
    RefreshLayout a(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    /** finishRefresh. */
    RefreshLayout g();
}
