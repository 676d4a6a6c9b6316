/*
 * Static helpers that assign the package-private gson and application fields of an
 * AccountVerifyModel; its factory calls them right after the constructor.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountVerifyModelMembersInjector {

    public static void injectGson(AccountVerifyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AccountVerifyModel instance, Application application) {
        instance.application = application;
    }
}
