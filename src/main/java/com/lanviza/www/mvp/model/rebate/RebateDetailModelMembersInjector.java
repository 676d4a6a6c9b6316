/*
 * Assigns the two package-private fields of an existing RebateDetailModel, so it has to live in
 * the model's package.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings("all")
public final class RebateDetailModelMembersInjector {
  public static void injectGson(RebateDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RebateDetailModel instance, Application application) {
    instance.application = application;
  }
}
