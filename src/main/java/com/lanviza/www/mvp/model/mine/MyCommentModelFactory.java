/*
 * Builds MyCommentModel objects on request. The three providers stored here are each resolved once
 * per build. The AppManager2 is passed to the constructor, and gson and application are then
 * filled in through MyCommentModelMembersInjector. create and the constructor only keep the
 * providers, and provideModel and get both route to newInstance.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class MyCommentModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public MyCommentModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Construction with the manager comes first and field injection second. This ordering means
     * the MyCommentModel constructor cannot rely on gson or application, which are still null
     * there.
     */
    public static MyCommentModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        MyCommentModel myCommentModel = new MyCommentModel(appManagerProvider.get());
        MyCommentModelMembersInjector.injectGson(myCommentModel, gsonProvider.get());
        MyCommentModelMembersInjector.injectApplication(myCommentModel, applicationProvider.get());
        return myCommentModel;
    }

    public static MyCommentModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new MyCommentModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public MyCommentModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns the model as Object to satisfy the raw Factory interface. Each call creates a
     * separate MyCommentModel instance.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
