/*
 * Re-exposes PhotoDialog's builder under another class name. The nested Builder adds nothing and
 * passes the activity straight on.
 */
package com.lanviza.www.app.widget;

import android.app.Activity;

import com.lanviza.www.commonres.dialog.PhotoDialog;

/**
 * The picture source dialog ({@link PhotoDialog}) under the name TradeSellActivity uses.
 */
public class PhotoPickerDialog {

    public static class Builder extends PhotoDialog.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
