/*
 * Writes the given Gson and Application into a ForgetPasswordModel's fields by plain assignment,
 * replacing prior values.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;

public final class ForgetPasswordModelMembersInjector  {

    public static void injectGson(ForgetPasswordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ForgetPasswordModel instance, Application application) {
        instance.application = application;
    }
}
