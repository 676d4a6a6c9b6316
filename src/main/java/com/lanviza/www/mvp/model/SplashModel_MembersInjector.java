/*
 * Assigns SplashModel's package-private gson and application fields; it must be called on an
 * already-constructed instance.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

public final class SplashModel_MembersInjector {

  public static void injectGson(SplashModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
