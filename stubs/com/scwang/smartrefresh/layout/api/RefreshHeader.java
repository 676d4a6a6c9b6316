/*
 * Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh 1.1.0 API), which is not
 * served by the registry: the view shown at the top while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();
}
