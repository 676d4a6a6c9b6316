/*
 * Adds only the Gravity enum; its gravity value is what BaseDialog.Builder.contentGravity copies
 * into the builder.
 */
package com.lanviza.arms.base;

/**
 * The framework's dialog as RecordListFragment names it ({@link BaseDialog} behind it).
 */
public interface MaterialDialog extends CustomDialog {

    /** Where the dialog's content stands on the screen. */
    enum Gravity {
        CENTER(android.view.Gravity.CENTER);

        public final int gravity;

        Gravity(int gravity) {
            this.gravity = gravity;
        }
    }
}
