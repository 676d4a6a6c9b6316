/*
 * Writes Gson and Application into a TradeMessageModel's fields; the model factory calls both
 * right after constructing the model.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

public final class TradeMessageModelMembersInjector {
  public static void injectGson(TradeMessageModel tradeMessageModel, com.google.gson.Gson gson) {
    tradeMessageModel.gson = gson;
  }

  public static void injectApplication(TradeMessageModel tradeMessageModel, Application application) {
    tradeMessageModel.application = application;
  }
}
