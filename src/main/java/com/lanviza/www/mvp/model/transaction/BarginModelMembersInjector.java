/*
 * Static helpers that assign BarginModel's package-private gson and application fields, called by
 * its factory just after construction.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;

public final class BarginModelMembersInjector {

    public static void injectGson(BarginModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(BarginModel instance, Application application) {
        instance.application = application;
    }
}
