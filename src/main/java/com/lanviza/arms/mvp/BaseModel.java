/*
 * Keeps the repository manager that a model's data calls go through. Its three fields point to the
 * same object, and onDestroy clears all of them together.
 */
package com.lanviza.arms.mvp;

import com.lanviza.arms.manager.AppManager2;

/**
 * Base of the models: holds the repository manager through which a model obtains its Retrofit
 * services. The three field names are the same object; subclasses use whichever name they were
 * written with.
 */
public class BaseModel implements IModel {
    protected AppManager2 repositoryManager;
    protected AppManager2 mRepositoryManager;
    protected AppManager2 appManager;

    public BaseModel(AppManager2 repositoryManager) {
        this.repositoryManager = repositoryManager;
        this.mRepositoryManager = repositoryManager;
        this.appManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // After this, any subclass call through these fields throws NullPointerException. A model
        // must not be used once its presenter has released it.
        this.repositoryManager = null;
        this.mRepositoryManager = null;
        this.appManager = null;
    }
}
