/*
 * Shows a three-row list dialog and maps the tapped row to one ContactListener method. The builder
 * only keeps the activity and the listener until show() builds and displays a new AlertDialog,
 * which it does on every call.
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Contacting customer service: QQ chat, the QQ group, or cancel. A choice closes the dialog and
 * goes to the listener. CommonDialog and ServiceDialog are this dialog under their callers' names.
 */
public class ContactDialogs {

    public interface ContactListener {
        void onQqClick(Dialog dialog);

        void onQqGroupClick(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private final Activity activity;
        private ContactListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(ContactListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"QQ客服", "QQ群", "取消"}, (dialog, which) -> {
                        // With no listener, a tap does nothing beyond the closing that AlertDialog
                        // already does for any list item.
                        if (listener == null) {
                            return;
                        }
                        if (which == 0) {
                            listener.onQqClick((Dialog) dialog);
                        } else if (which == 1) {
                            listener.onQqGroupClick((Dialog) dialog);
                        } else {
                            listener.onCancel((Dialog) dialog);
                        }
                    })
                    .show();
        }
    }
}
