/*
 * Adds Position and a click listener type on top of the dialog interfaces it extends. The
 * listener's default method adapts BaseDialog's callback, so a listener written against
 * CustomDialog plugs straight into BaseDialog.Builder.
 */
package com.lanviza.arms.base;

import android.view.View;

/**
 * The framework's dialog as the injectors and WelfareFragment name it; {@link BaseDialog} is the
 * one class behind it, and it can be held as a {@link LoadingDialog} or a {@link BaseHelper}.
 */
public interface CustomDialog extends LoadingDialog, BaseHelper {

    /** Where the dialog stands on the screen. */
    enum Position {
        CENTER(android.view.Gravity.CENTER);

        public final int gravity;

        Position(int gravity) {
            this.gravity = gravity;
        }
    }

    /** A click on a view of the dialog, given the dialog. */
    interface OnClickListener extends BaseDialog.OnViewClickListener {
        void onClick(CustomDialog dialog, View v);

        /**
         * Turns the BaseDialog callback into the CustomDialog one; the cast holds because
         * BaseDialog implements CustomDialog.
         */
        @Override
        default void onClick(BaseDialog dialog, View v) {
            onClick((CustomDialog) dialog, v);
        }
    }
}
