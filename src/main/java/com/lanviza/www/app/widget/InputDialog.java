/*
 * Shows an AlertDialog around an EditText built in code. Builder stores the start text, the hint
 * and the listener. show builds the dialog, asks its window to open the keyboard, and shows it.
 * The send button reads the box when it is tapped and passes the text on.
 */
package com.lanviza.www.app.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * A text box, with the keyboard up, and a send button. Send closes the dialog and gives the
 * listener what was typed.
 */
public class InputDialog {

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, String input);
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private String hint;
        private OnConfirmListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The text the box starts with. */
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            EditText input = new EditText(activity);
            // A null content gives an empty box and a null hint shows no hint, so both setters are
            // optional.
            input.setText(content);
            input.setHint(hint);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(input)
                    .setPositiveButton("发送", (shown, which) -> {
                        if (listener != null) {
                            // Read at click time, so the value includes all edits; it is "" when
                            // the box is empty.
                            listener.onConfirm((Dialog) shown, input.getText().toString());
                        }
                    })
                    .create();
            int keyboardUp = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            // Set on the created dialog before show() so the keyboard opens together with it; the
            // window exists once create() has run.
            dialog.getWindow().setSoftInputMode(keyboardUp);
            dialog.show();
        }
    }
}
