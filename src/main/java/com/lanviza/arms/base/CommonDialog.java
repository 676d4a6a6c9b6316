/*
 * Adds nothing to BaseDialog.Builder; the nested Builder passes the context on, so texts,
 * listeners and show behave the same.
 */
package com.lanviza.arms.base;

import android.content.Context;

/**
 * Holds the builder of {@link BaseDialog} under the name the question and publish screens use.
 */
public final class CommonDialog {
    private CommonDialog() {
    }

    public static class Builder<B> extends BaseDialog.Builder<B> {
        public Builder(Context context) {
            super(context);
        }
    }
}
