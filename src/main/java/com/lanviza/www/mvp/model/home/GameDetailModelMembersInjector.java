/*
 * Assigns the given Gson and Application directly to the matching fields of a GameDetailModel.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class GameDetailModelMembersInjector  {

    public static void injectGson(GameDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GameDetailModel instance, Application application) {
        instance.application = application;
    }
}
