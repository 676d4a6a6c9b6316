/*
 * Assigns the gson and application fields of a UserAgentModel directly. Each method replaces its
 * one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class UserAgentModelMembersInjector {

    public static void injectGson(UserAgentModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(UserAgentModel instance, Application application) {
        instance.application = application;
    }
}
