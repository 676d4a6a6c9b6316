/*
 * Assigns the given Gson and Application directly to an AccountRegisterModel's fields, replacing
 * any earlier values.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountRegisterModelMembersInjector  {

    public static void injectGson(AccountRegisterModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AccountRegisterModel instance, Application application) {
        instance.application = application;
    }
}
