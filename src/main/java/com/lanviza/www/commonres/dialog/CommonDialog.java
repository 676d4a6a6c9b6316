/*
 * Gives ContactDialogs' listener and builder other names. Neither adds members; the Builder only
 * passes the activity on.
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;

/**
 * The customer service dialog ({@link ContactDialogs}) under the names MineFragment uses.
 */
public class CommonDialog {

    public interface Listener extends ContactDialogs.ContactListener {
    }

    public static class Builder extends ContactDialogs.Builder {
        public Builder(Activity activity) {
            super(activity);
        }
    }
}
