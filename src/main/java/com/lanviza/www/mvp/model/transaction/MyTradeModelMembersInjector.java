/*
 * Assigns MyTradeModel's gson and application fields directly; MyTradeModelFactory.newInstance
 * calls both after constructing each model.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;

public final class MyTradeModelMembersInjector {
  public static void injectGson(MyTradeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MyTradeModel instance, Application application) {
    instance.application = application;
  }
}
