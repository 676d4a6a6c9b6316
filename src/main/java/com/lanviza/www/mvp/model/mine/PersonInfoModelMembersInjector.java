/*
 * Writes the supplied Gson and Application into the matching fields of a PersonInfoModel. Each
 * method replaces its one field, null included.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

public final class PersonInfoModelMembersInjector {

    public static void injectGson(PersonInfoModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PersonInfoModel instance, Application application) {
        instance.application = application;
    }
}
