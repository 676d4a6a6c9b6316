/*
 * Dagger factory that builds RecordListPresenter instances from six providers. The constructor
 * only stores the providers. Every get() or createPresenter() call goes through
 * newRecordListPresenter. That method asks each provider once and passes the model and view to the
 * constructor. It then hands the other four values to RecordListPresenterMembersInjector, which
 * fills fields. Field injection therefore happens after construction, so the presenter's
 * constructor cannot rely on those four fields being set.
 */
package com.lanviza.www.mvp.presenter.rebate;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.RebateRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordListPresenterFactory implements Factory<RecordListPresenter> {
	private final Provider<RebateRecordContract.RebateRecordModel> modelProvider;
	/**
	 * Despite its name, this provider supplies the RebateRecordView, which becomes the presenter's
	 * second constructor argument.
	 */
	private final Provider<RebateRecordContract.RebateRecordView> secondModelProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader2> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public RecordListPresenterFactory(Provider<RebateRecordContract.RebateRecordModel> modelProvider,
			Provider<RebateRecordContract.RebateRecordView> secondModelProvider,
			Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
			Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.secondModelProvider = secondModelProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	@Override
	public RecordListPresenter get() {
		// A new presenter is built on every call and nothing is cached here, so two calls return
		// two distinct presenters.
		return newRecordListPresenter(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider,
				imageLoaderProvider, appManagerProvider);
	}

	public static RecordListPresenter newRecordListPresenter(
			Provider<RebateRecordContract.RebateRecordModel> modelProvider,
			Provider<RebateRecordContract.RebateRecordView> secondModelProvider,
			Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
			Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		// Model and view are fetched first because the constructor needs them; the other four
		// providers are only asked after the object exists.
		RecordListPresenter instance = new RecordListPresenter(modelProvider.get(), secondModelProvider.get());
		RecordListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
		RecordListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
		RecordListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		RecordListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
		return instance;
	}

	/**
	 * Only wraps the providers; no provider is called until get() or createPresenter() runs.
	 */
	public static RecordListPresenterFactory create(
			Provider<RebateRecordContract.RebateRecordModel> modelProvider,
			Provider<RebateRecordContract.RebateRecordView> secondModelProvider,
			Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
			Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new RecordListPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider,
				applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Same result as get(): a fresh, fully injected presenter on each call.
	 */
	public RecordListPresenter createPresenter() {
		return newRecordListPresenter(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider,
				imageLoaderProvider, appManagerProvider);
	}
}
