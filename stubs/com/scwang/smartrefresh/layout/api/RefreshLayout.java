/*
 * Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh 1.1.0 API), which is not
 * served by the registry: the members this app calls, under the names it calls them.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Whether the layout's own footer loads more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Shows the header, then calls the OnRefreshListener (posted, not at once). */
    boolean autoRefresh();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();
}
