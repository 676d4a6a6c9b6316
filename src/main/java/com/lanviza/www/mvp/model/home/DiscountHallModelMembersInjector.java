/*
 * Sets the gson and application fields on an existing DiscountHallModel, each by a direct
 * assignment that replaces any earlier value.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class DiscountHallModelMembersInjector  {

    public static void injectGson(DiscountHallModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DiscountHallModel instance, Application application) {
        instance.application = application;
    }
}
