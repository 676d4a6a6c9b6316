/*
 * Sets AgentWebModel's Gson and Application fields directly; this relies on those fields being
 * package-private in this package.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

public final class AgentWebModel_MembersInjector {

  public static void injectGson(AgentWebModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AgentWebModel instance, Application application) {
    instance.application = application;
  }
}
