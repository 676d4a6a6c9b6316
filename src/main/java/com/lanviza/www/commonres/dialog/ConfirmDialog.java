/*
 * Adapts the photo source dialog to listeners that implement onCameraClick, onAlbumClick and
 * onCancelClick. The listener's default methods forward PhotoDialog's callbacks to those methods,
 * and the builder adds nothing to PhotoDialog.Builder.
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * The picture source dialog ({@link PhotoDialog}) under the names TradeSellActivity uses.
 */
public class ConfirmDialog {

    public interface Listener extends PhotoDialog.Listener {
        void onCancelClick(Dialog dialog);

        void onCameraClick(Dialog dialog);

        void onAlbumClick(Dialog dialog);

        /**
         * PhotoDialog.Builder calls only these three methods, so an implementer overrides the
         * *Click methods and leaves these defaults alone.
         */
        @Override
        default void onCamera(Dialog dialog) {
            onCameraClick(dialog);
        }

        @Override
        default void onAlbum(Dialog dialog) {
            onAlbumClick(dialog);
        }

        @Override
        default void onCancel(Dialog dialog) {
            onCancelClick(dialog);
        }
    }

    public static class Builder extends PhotoDialog.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
