/*
 * Assigns the two package-private fields of an existing RecordListModel, so it must stay in the
 * model's package.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings("all")
public final class RecordListModelMembersInjector {
  public static void injectGson(RecordListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(RecordListModel instance, Application application) {
    instance.application = application;
  }
}
