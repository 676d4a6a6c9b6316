/*
 * Stand-in for SmartRefreshLayout's DefaultRefreshInitializer (com.scwang.smartrefresh 1.1.0 API),
 * which is not served by the registry: applied to every new SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

public interface DefaultRefreshInitializer {

    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
