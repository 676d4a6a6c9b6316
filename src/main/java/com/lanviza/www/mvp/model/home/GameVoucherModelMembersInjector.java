/*
 * Sets the gson and application fields of a GameVoucherModel by direct assignment, overwriting
 * prior values.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class GameVoucherModelMembersInjector  {

    public static void injectGson(GameVoucherModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GameVoucherModel instance, Application application) {
        instance.application = application;
    }
}
