/*
 * Sets MainModel's gson and application fields, which are package-private so this class in the
 * same package can assign them.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

public final class MainModel_MembersInjector {

  public static void injectGson(MainModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
