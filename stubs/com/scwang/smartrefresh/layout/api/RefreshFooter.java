/*
 * Stand-in for SmartRefreshLayout's RefreshFooter (com.scwang.smartrefresh 1.1.0 API), which is not
 * served by the registry: the view shown at the bottom when the layout's own load-more is enabled.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();
}
