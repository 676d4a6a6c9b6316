/*
 * Creates a new CommentDetailModel on each get(), resolving its three dependencies from the stored
 * providers at that time. Nothing is cached, so repeated get() calls return separate models, each
 * with whatever values the providers return then.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CommentDetailModel: the repository manager through the constructor, then gson and
 * application by field assignment.
 */
public final class CommentDetailModelFactory implements Factory<CommentDetailModel> {
    private final Provider<AppManager2> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommentDetailModelFactory(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CommentDetailModel get() {
        // Only the AppManager2 is a constructor argument. gson and application are assigned
        // afterwards, so they are still unset by this factory while the constructor runs.
        CommentDetailModel model = new CommentDetailModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Forwards to the constructor without checking the providers; a null provider is noticed only
     * when get() calls it.
     */
    public static CommentDetailModelFactory create(Provider<AppManager2> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CommentDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
