/*
 * Keeps injected Gson and Application references and drops them on destroy.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.contract.feature.EmptyContract;

/**
 * Model of the open-service screen. It makes no requests: each category page loads its own list.
 */
public class OpenServiceModel extends BaseModel implements EmptyContract.EmptyModel {
    /**
     * Package-private, so the factory in this package can assign it after construction.
     */
    Gson gson;
    Application application;

    public OpenServiceModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so both fields are null from here on.
        this.gson = null;
        this.application = null;
    }
}
