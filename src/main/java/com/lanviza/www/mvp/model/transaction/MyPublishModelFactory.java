/*
 * Builds MyPublishModel objects for Dagger from three providers kept in final fields. get()
 * forwards to createModel(), which hands the stored providers to the static newInstance(). That
 * method asks each provider for a value once, constructs the model from the AppManager2 value,
 * then fills its gson and application fields through MyPublishModelMembersInjector. create() wraps
 * the same three providers in a new factory.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyPublishModelFactory implements Factory {

	private final Provider<AppManager2> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public MyPublishModelFactory(
			Provider<AppManager2> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	public static MyPublishModel newInstance(
			Provider<AppManager2> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		// A new model is made on every call, and its gson and application fields get their values
		// only after the constructor returns, so the constructor cannot rely on them being set by
		// this code.
		MyPublishModel model =
				new MyPublishModel(repositoryManagerProvider.get());
		MyPublishModelMembersInjector.injectGson(model, gsonProvider.get());
		MyPublishModelMembersInjector.injectApplication(
				model, applicationProvider.get());
		return model;
	}

	public static MyPublishModelFactory create(
			Provider<AppManager2> repositoryManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MyPublishModelFactory(
				repositoryManagerProvider, gsonProvider, applicationProvider);
	}

	public MyPublishModel createModel() {
		return newInstance(
				repositoryManagerProvider, gsonProvider, applicationProvider);
	}

	@Override
	public Object get() {
		return createModel();
	}
}
