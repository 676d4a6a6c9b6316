/*
 * Lets callers build the loading dialog through a class in the loading package; it inherits
 * setMessage, create and show unchanged.
 */
package com.lanviza.www.commonres.dialog.loading;

import android.app.Activity;

import com.lanviza.www.commonres.dialog.LoadingDialog;

/**
 * The builder of {@link LoadingDialog} under the name TradeSellActivity uses.
 */
public class LoadingBuilder extends LoadingDialog.Builder {
    public LoadingBuilder(Activity activity) {
        super(activity);
    }
}
