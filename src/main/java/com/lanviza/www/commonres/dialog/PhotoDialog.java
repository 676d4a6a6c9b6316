/*
 * Builds a list dialog of three photo sources at show time from the builder's settings: the
 * listener, the window gravity and an animation style. A tapped row is mapped by its index to a
 * Listener method. Gravity and animation are applied to the dialog window between create() and
 * show().
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.base.DialogStyle;

/**
 * Where a picture comes from: the camera, the album, or cancel. A choice closes the dialog and goes
 * to the listener (without one, it only closes). ConfirmDialog and app.widget.PhotoPickerDialog
 * are this dialog under their callers' names.
 */
public class PhotoDialog {

    public interface Listener {
        void onCamera(Dialog dialog);

        void onAlbum(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private final Activity activity;
        private Listener listener;
        /**
         * By default the dialog is centred and uses BaseDialog.AnimStyle.DEFAULT until
         * setAnimation or setStyle picks another style.
         */
        private int gravity = Gravity.CENTER;
        private BaseDialog.AnimStyle animStyle = BaseDialog.AnimStyle.DEFAULT;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * setAnimation and setStyle both write animStyle, so whichever of the two is called last
         * wins.
         */
        public Builder setAnimation(DialogStyle.Animation animation) {
            this.animStyle = animation.animStyle;
            return this;
        }

        public Builder setStyle(BaseDialog.Style style) {
            this.animStyle = style.animStyle;
            return this;
        }

        public void show() {
            String[] sources = {"拍照", "从相册选择", "取消"};
            // Uses create() rather than show() so that the window can be configured before it
            // first appears.
            AlertDialog alert = new AlertDialog.Builder(activity)
                    .setItems(sources, (dialog, which) -> {
                        if (listener == null) {
                            return;
                        }
                        // Indices 0 and 1 follow the sources array; index 2, the cancel row, goes
                        // to onCancel.
                        if (which == 0) {
                            listener.onCamera((Dialog) dialog);
                        } else if (which == 1) {
                            listener.onAlbum((Dialog) dialog);
                        } else {
                            listener.onCancel((Dialog) dialog);
                        }
                    })
                    .create();
            Window window = alert.getWindow();
            window.setGravity(gravity);
            // A windowAnimations value of 0 is skipped, which leaves the window's own animation in
            // place.
            if (animStyle.windowAnimations != 0) {
                window.setWindowAnimations(animStyle.windowAnimations);
            }
            alert.show();
        }
    }
}
