/*
 * Sets the gson and application fields of a ValidateModel by direct assignment. Each method
 * overwrites its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class ValidateModelMembersInjector {

    public static void injectGson(ValidateModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ValidateModel instance, Application application) {
        instance.application = application;
    }
}
