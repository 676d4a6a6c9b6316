/*
 * Writes TradeDetailModel's gson and application fields directly;
 * TradeDetailModelFactory.newInstance calls both right after constructing the model.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;

public final class TradeDetailModelMembersInjector {
	public static void injectGson(TradeDetailModel instance, Gson gson) {
		instance.gson = gson;
	}

	public static void injectApplication(TradeDetailModel instance, Application application) {
		instance.application = application;
	}
}
