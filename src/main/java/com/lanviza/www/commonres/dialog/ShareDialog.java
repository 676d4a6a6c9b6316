/*
 * Shows a five-row list dialog and sends the tapped row to one OnShareClickListener method.
 * ShareDialogListener offers a second set of names: its default methods forward each *Click call
 * to onQzone, onQq, onWechatMoments, onWechat or onCancel. Because it extends
 * OnShareClickListener, an implementation of it also fits setListener. The builder holds only the
 * activity and the listener, and builds a new AlertDialog on each show().
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Where to share: QQ zone, a QQ friend, WeChat moments, a WeChat friend, or cancel. A choice
 * closes the dialog and goes to the listener. ShareDialogBuilder and ShareDialogListener are the
 * builder and listener under the names GameDetailActivity uses.
 */
public class ShareDialog {

    public interface OnShareClickListener {
        void onQzoneClick(Dialog dialog);

        void onQqClick(Dialog dialog);

        void onWechatMomentsClick(Dialog dialog);

        void onWechatClick(Dialog dialog);

        void onCancelClick(Dialog dialog);
    }

    /**
     * Implement either this interface's five plain methods or OnShareClickListener directly;
     * overriding a *Click method here bypasses its plain counterpart.
     */
    public interface ShareDialogListener extends OnShareClickListener {
        void onQzone(Dialog dialog);

        void onQq(Dialog dialog);

        void onWechatMoments(Dialog dialog);

        void onWechat(Dialog dialog);

        void onCancel(Dialog dialog);

        @Override
        default void onQzoneClick(Dialog dialog) {
            onQzone(dialog);
        }

        @Override
        default void onQqClick(Dialog dialog) {
            onQq(dialog);
        }

        @Override
        default void onWechatMomentsClick(Dialog dialog) {
            onWechatMoments(dialog);
        }

        @Override
        default void onWechatClick(Dialog dialog) {
            onWechat(dialog);
        }

        @Override
        default void onCancelClick(Dialog dialog) {
            onCancel(dialog);
        }
    }

    public static class Builder {
        private final Activity activity;
        private OnShareClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(OnShareClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            // The switch below relies on this label order: 0 is QQ zone, 1 a QQ friend, 2 WeChat
            // moments, 3 a WeChat friend and 4 cancel.
            String[] targets = {"QQ空间", "QQ好友", "微信朋友圈", "微信好友", "取消"};
            new AlertDialog.Builder(activity)
                    .setItems(targets, (dialog, which) -> {
                        // With no listener, a tap only closes the dialog, as AlertDialog does for
                        // any list item.
                        if (listener == null) {
                            return;
                        }
                        Dialog shown = (Dialog) dialog;
                        switch (which) {
                            case 0:
                                listener.onQzoneClick(shown);
                                break;
                            case 1:
                                listener.onQqClick(shown);
                                break;
                            case 2:
                                listener.onWechatMomentsClick(shown);
                                break;
                            case 3:
                                listener.onWechatClick(shown);
                                break;
                            // Index 4, the cancel row, ends here, and so would any other index.
                            default:
                                listener.onCancelClick(shown);
                                break;
                        }
                    })
                    .show();
        }
    }

    /**
     * Works exactly like Builder; its inherited setListener returns Builder, so any chained calls
     * after it continue on Builder.
     */
    public static class ShareDialogBuilder extends Builder {
        public ShareDialogBuilder(Activity activity) {
            super(activity);
        }
    }
}
