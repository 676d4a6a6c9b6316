/*
 * Stand-in for BaseRecyclerViewAdapterHelper's MultiTypeDelegate (com.chad.library, 2.9.x API),
 * which is not served by the registry: maps each item to a view type and each type to a layout.
 */
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        // A null item is passed on to getItemType here; the library returns its default view type
        // for a null item instead.
        return getItemType(data.get(position));
    }

    /** The layout registered for this type, or 0 when the type has none. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }

    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
