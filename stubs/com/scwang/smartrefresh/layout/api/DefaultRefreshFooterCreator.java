/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator (com.scwang.smartrefresh 1.1.0
 * API), which is not served by the registry: makes the footer of a layout whose load-more is on.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshFooterCreator {

    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
