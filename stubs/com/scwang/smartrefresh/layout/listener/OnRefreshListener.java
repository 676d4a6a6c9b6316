/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh 1.1.0 API), which is
 * not served by the registry.
 */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
