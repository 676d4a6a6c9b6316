/*
 * Adapts the customer service dialog to listeners written with onQqClicked, onQqGroupClicked and
 * onCancelClicked. The listener's defaults forward ContactDialogs' three callbacks to those
 * methods, and the builder is ContactDialogs.Builder unchanged.
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * The customer service dialog ({@link ContactDialogs}) under the names TransactionFragment uses.
 */
public class ServiceDialog {

    public interface Listener extends ContactDialogs.ContactListener {
        void onQqClicked(Dialog dialog);

        void onQqGroupClicked(Dialog dialog);

        void onCancelClicked(Dialog dialog);

        /**
         * ContactDialogs.Builder calls only these three methods, so implementers override the
         * *Clicked methods and keep these defaults.
         */
        @Override
        default void onQqClick(Dialog dialog) {
            onQqClicked(dialog);
        }

        @Override
        default void onQqGroupClick(Dialog dialog) {
            onQqGroupClicked(dialog);
        }

        @Override
        default void onCancel(Dialog dialog) {
            onCancelClicked(dialog);
        }
    }

    public static class Builder extends ContactDialogs.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
