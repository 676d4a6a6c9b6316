/*
 * Creates ForgetPasswordModel objects by constructing each with the repository manager and then
 * setting its gson and application fields through ForgetPasswordModelMembersInjector, so every
 * model returned has all three dependencies until onDestroy clears the two fields.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModelFactory implements Factory<ForgetPasswordModel> {
    /**
     * The providers are called on every build rather than once, so values are not cached by this
     * factory.
     */
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPasswordModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ForgetPasswordModel get() {
        // Construction precedes injection, so the model's gson and application are unset until the
        // next two lines run.
        ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel(repositoryManagerProvider.get());
        ForgetPasswordModelMembersInjector.injectGson(forgetPasswordModel, gsonProvider.get());
        ForgetPasswordModelMembersInjector.injectApplication(forgetPasswordModel, applicationProvider.get());
        return forgetPasswordModel;
    }

    /**
     * Performs the same steps as get using providers given as arguments.
     */
    public static ForgetPasswordModel provideForgetPasswordModel(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        ForgetPasswordModel forgetPasswordModel = new ForgetPasswordModel(repositoryManagerProvider.get());
        ForgetPasswordModelMembersInjector.injectGson(forgetPasswordModel, gsonProvider.get());
        ForgetPasswordModelMembersInjector.injectApplication(forgetPasswordModel, applicationProvider.get());
        return forgetPasswordModel;
    }

    /**
     * Wraps the constructor; no provider is called here.
     */
    public static ForgetPasswordModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
