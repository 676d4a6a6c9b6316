/*
 * Sets the gson and application fields of an AskModel by direct assignment. Each method overwrites
 * its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class AskModelMembersInjector {

    public static void injectGson(AskModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AskModel instance, Application application) {
        instance.application = application;
    }
}
