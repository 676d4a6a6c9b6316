/*
 * Gives AppManager2's service caching a second type name, adding no state or behaviour: the
 * constructor passes the Retrofit provider straight to the parent.
 */
package com.lanviza.arms.integration;

import com.lanviza.arms.manager.AppManager2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The repository manager under its other name: AppManager2 does the work. The app component
 * creates this type so it can be handed out as either name.
 */
public class RepositoryManager extends AppManager2 {

    public RepositoryManager(Provider<Retrofit> retrofit) {
        super(retrofit);
    }
}
