/*
 * Assigns the given Gson and Application straight into a GameSearchModel's fields, replacing any
 * earlier values.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class GameSearchModelMembersInjector  {

    public static void injectGson(GameSearchModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GameSearchModel instance, Application application) {
        instance.application = application;
    }
}
