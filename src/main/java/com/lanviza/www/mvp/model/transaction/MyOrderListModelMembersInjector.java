/*
 * Static helpers that write MyOrderListModel's package-private gson and application fields, used
 * by its factory right after the constructor.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;

public final class MyOrderListModelMembersInjector {

    public static void injectGson(MyOrderListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MyOrderListModel instance, Application application) {
        instance.application = application;
    }
}
