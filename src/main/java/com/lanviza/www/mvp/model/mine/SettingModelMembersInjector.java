/*
 * Assigns the given Gson and Application directly to the fields of a SettingModel. Each method
 * replaces its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class SettingModelMembersInjector {

    public static void injectGson(SettingModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SettingModel instance, Application application) {
        instance.application = application;
    }
}
