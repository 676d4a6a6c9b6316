/*
 * Static helpers that assign MyPublishListModel's package-private gson and application fields,
 * called by its factory after construction.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;

public final class MyPublishListModelMembersInjector {

    public static void injectGson(MyPublishListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyPublishListModel instance, Application application) {
        instance.application = application;
    }
}
