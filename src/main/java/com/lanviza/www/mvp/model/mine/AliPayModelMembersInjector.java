/*
 * Assigns the gson and application fields of an AliPayModel directly. Each method overwrites its
 * one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class AliPayModelMembersInjector {

    public static void injectGson(AliPayModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AliPayModel instance, Application application) {
        instance.application = application;
    }
}
