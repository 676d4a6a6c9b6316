/*
 * Shows a fixed confirmation AlertDialog. DialogBuilder keeps the activity and an optional
 * listener. Each show call creates and shows a new dialog with the message and the two buttons.
 */
package com.lanviza.www.app.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Asks the user to confirm going on. Confirm closes the dialog and goes to the listener; cancel
 * only closes it.
 */
public class ConfirmDialog {

    public interface DialogListener {
        void onConfirm(Dialog dialog);
    }

    public static class DialogBuilder {
        private final Activity activity;
        private DialogListener listener;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setListener(DialogListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            // Passing a null handler for cancel means the button only closes the dialog.
            new AlertDialog.Builder(activity)
                    .setMessage("确定继续吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (listener != null) {
                            // The DialogInterface given to the button is the shown AlertDialog,
                            // hence the cast. AlertDialog closes itself after a button click, so
                            // the listener does not need to dismiss it.
                            listener.onConfirm((Dialog) dialog);
                        }
                    })
                    .show();
        }
    }
}
