/*
 * Adds no behaviour: the nested Builder only forwards its context, so every setter and show come
 * from BaseDialog.Builder.
 */
package com.lanviza.arms.base;

import android.content.Context;

/**
 * Holds the builder of {@link BaseDialog} under the name MyOrderListFragment uses.
 */
public final class ArmsDialogBuilder {
    private ArmsDialogBuilder() {
    }

    public static class Builder<B> extends BaseDialog.Builder<B> {
        public Builder(Context context) {
            super(context);
        }
    }
}
