/*
 * Sets the gson and application fields on an existing DiscountHomeModel, each by a direct
 * assignment that replaces any earlier value.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;

public final class DiscountHomeModelMembersInjector  {

    public static void injectGson(DiscountHomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DiscountHomeModel instance, Application application) {
        instance.application = application;
    }
}
