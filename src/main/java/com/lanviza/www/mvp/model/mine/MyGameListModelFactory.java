/*
 * Builds MyGameListModel objects on request. The AppManager2, Gson and Application providers kept
 * here are each queried once per build. The manager is passed to the constructor, and the other
 * two values are then set with MyGameListModelMembersInjector. create and the constructor only
 * hold the providers, and newInstance performs the assembly.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;

public final class MyGameListModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AppManager2> appManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public MyGameListModelFactory(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The constructor receives only the manager, and gson and application are assigned after it
     * finishes. Any use of those two fields inside the MyGameListModel constructor would therefore
     * see null.
     */
    public static MyGameListModel newInstance(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        MyGameListModel myGameListModel = new MyGameListModel(appManagerProvider.get());
        MyGameListModelMembersInjector.injectGson(myGameListModel, gsonProvider.get());
        MyGameListModelMembersInjector.injectApplication(myGameListModel, applicationProvider.get());
        return myGameListModel;
    }

    public static MyGameListModelFactory create(javax.inject.Provider<AppManager2> appManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new MyGameListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public MyGameListModel provideModel() {
        return newInstance(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The raw Factory type forces an Object return, so callers cast it. Each call produces a new
     * MyGameListModel through provideModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
