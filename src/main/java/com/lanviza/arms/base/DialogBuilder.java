/*
 * Adds nothing of its own; the nested Builder forwards its context, so every setter and show are
 * BaseDialog.Builder's.
 */
package com.lanviza.arms.base;

import android.content.Context;

/**
 * Holds the builder of {@link BaseDialog} under the name RecordListFragment uses.
 */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    public static class Builder<B> extends BaseDialog.Builder<B> {
        public Builder(Context context) {
            super(context);
        }
    }
}
