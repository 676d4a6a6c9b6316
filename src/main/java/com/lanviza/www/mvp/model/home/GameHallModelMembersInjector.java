/*
 * Sets the gson and application fields on a GameHallModel by plain assignment, replacing prior
 * values.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class GameHallModelMembersInjector  {

    public static void injectGson(GameHallModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GameHallModel instance, Application application) {
        instance.application = application;
    }
}
