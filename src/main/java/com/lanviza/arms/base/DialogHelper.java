/*
 * No added behaviour: the nested Builder only passes its context to BaseDialog.Builder, which does
 * all the work.
 */
package com.lanviza.arms.base;

import android.content.Context;

/**
 * Holds the builder of {@link BaseDialog} under the name WelfareFragment uses.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static class Builder<B> extends BaseDialog.Builder<B> {
        public Builder(Context context) {
            super(context);
        }
    }
}
