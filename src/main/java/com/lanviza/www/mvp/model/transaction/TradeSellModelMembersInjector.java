/*
 * Writes TradeSellModel's gson and application fields directly; TradeSellModelFactory.newInstance
 * calls both right after constructing the model.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;

public final class TradeSellModelMembersInjector {
	public static void injectGson(TradeSellModel instance, Gson gson) {
		instance.gson = gson;
	}

	public static void injectApplication(TradeSellModel instance, Application application) {
		instance.application = application;
	}
}
