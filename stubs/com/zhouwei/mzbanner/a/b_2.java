/*
 * Stand-in for MZBanner's MZViewHolder under the obfuscated name the code also uses
 * (com.zhouwei.mzbanner.a.b_2; a(Context) = createView, a(Context, int, T) = onBind). Not served by
 * the registry. It is an MZViewHolder, so the banner takes it as one.
 */
package com.zhouwei.mzbanner.a;

import android.content.Context;
import android.view.View;

import com.zhouwei.mzbanner.holder.MZViewHolder;

public interface b_2<T> extends MZViewHolder<T> {

    View a(Context context);

    void a(Context context, int position, T data);

    @Override
    default View createView(Context context) {
        return a(context);
    }

    @Override
    default void onBind(Context context, int position, T data) {
        a(context, position, data);
    }
}
