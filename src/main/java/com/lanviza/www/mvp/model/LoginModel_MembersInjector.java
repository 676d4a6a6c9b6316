/*
 * Assigns LoginModel's package-private gson and application fields directly, with no null check on
 * the values.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

public final class LoginModel_MembersInjector {

  public static void injectGson(LoginModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
