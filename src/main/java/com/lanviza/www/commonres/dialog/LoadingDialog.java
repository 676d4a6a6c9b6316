/*
 * Builds a centred vertical layout at run time, with no layout resource: a spinner and an optional
 * line of text, wrapped in a BaseDialog. create() returns the dialog unshown, while show() creates
 * it, shows it and hands it back so the caller can dismiss it later.
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanviza.arms.base.BaseDialog;

/**
 * A spinner with a message, shown while something loads; a touch outside does not close it.
 * loading.LoadingBuilder is its builder under the name TradeSellActivity uses.
 */
public class LoadingDialog {

    public static class Builder {
        private final Activity activity;
        private String message;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The text under the spinner; an empty one shows the spinner alone. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public BaseDialog create() {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // 24 dp in pixels; at density 3.0 this is 72 px on every side.
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(activity));
            // TextUtils.isEmpty treats null and "" alike, so an unset message also leaves only the
            // spinner.
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(activity);
                text.setText(message);
                content.addView(text);
            }
            BaseDialog dialog = new BaseDialog(activity);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Each call builds a new dialog, so keep the returned one in order to dismiss it.
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
