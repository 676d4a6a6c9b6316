/*
 * Writes the gson and application fields of a DiscountOpenServiceListModel by direct assignment,
 * overwriting whatever they held before.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class DiscountOpenServiceListModelMembersInjector  {

    public static void injectGson(DiscountOpenServiceListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DiscountOpenServiceListModel instance, Application application) {
        instance.application = application;
    }
}
