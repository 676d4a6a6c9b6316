/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener under the obfuscated name the code also uses
 * (com.scwang.smartrefresh.layout.f.d_2), whose implementations take the layout as an
 * {@code i}. Not served by the registry. It is an OnRefreshListener, so the layout takes it as one.
 */
package com.scwang.smartrefresh.layout.f;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface d_2 extends OnRefreshListener {

    void onRefresh(@NonNull i refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh((i) refreshLayout);
    }
}
