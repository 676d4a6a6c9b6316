/*
 * Writes the given Gson and Application directly into the fields of a VoucherModel. Each method
 * replaces its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class VoucherModelMembersInjector {

    public static void injectGson(VoucherModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(VoucherModel instance, Application application) {
        instance.application = application;
    }
}
