/*
 * Static setters that write four collaborators straight into a RecordListPresenter's fields, so
 * those fields must stay non-private and in this package. Each call only assigns: nothing is
 * checked, and a repeated call replaces the earlier value.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordListPresenterMembersInjector {

	public static void injectApplication(RecordListPresenter instance, Application application) {
		instance.application = application;
	}

	public static void injectAppManager(RecordListPresenter instance, AppManager appManager) {
		instance.appManager = appManager;
	}

	public static void injectImageLoader(RecordListPresenter instance, ImageLoader2 imageLoader) {
		instance.imageLoader = imageLoader;
	}

	public static void injectErrorHandler(RecordListPresenter instance, RxErrorHandler rxErrorHandler) {
		instance.errorHandler = rxErrorHandler;
	}
}
