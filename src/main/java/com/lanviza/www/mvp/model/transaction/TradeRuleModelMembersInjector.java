/*
 * Assigns TradeRuleModel's gson and application fields directly; TradeRuleModelFactory.newInstance
 * calls both right after building the model.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;

public final class TradeRuleModelMembersInjector {
	public static void injectGson(TradeRuleModel instance, Gson gson) {
		instance.gson = gson;
	}

	public static void injectApplication(TradeRuleModel instance, Application application) {
		instance.application = application;
	}
}
