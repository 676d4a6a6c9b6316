/*
 * Static setters that write four collaborators straight into a RebatePresenter's fields, so those
 * fields must stay non-private and in this package. Each call only assigns: nothing is checked,
 * and calling one again replaces the earlier value.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RebatePresenterMembersInjector {

	public static void injectApplication(RebatePresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectAppManager(RebatePresenter instance, AppManager appManager) {
		instance.appManager = appManager;
	}

	public static void injectImageLoader(RebatePresenter instance, ImageLoader2 imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectErrorHandler(RebatePresenter instance, RxErrorHandler rxErrorHandler) {
		instance.errorHandler = rxErrorHandler;
	}
}
