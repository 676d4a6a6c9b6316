/*
 * Stand-in for MZBanner's MZViewHolder (com.zhouwei.mzbanner.holder, 2.0.x API), which is not served
 * by the registry: makes and fills the view of one banner page.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
