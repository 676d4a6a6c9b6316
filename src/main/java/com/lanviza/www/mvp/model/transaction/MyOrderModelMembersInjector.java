/*
 * Static helpers that set MyOrderModel's package-private gson and application fields; its factory
 * calls them after the constructor.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;

public final class MyOrderModelMembersInjector {

    public static void injectGson(MyOrderModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyOrderModel instance, Application application) {
        instance.application = application;
    }
}
