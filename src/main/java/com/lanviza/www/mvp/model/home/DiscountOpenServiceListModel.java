/*
 * Declares no request methods of its own. Its only behaviour beyond BaseModel is clearing its Gson
 * and Application references in onDestroy, after the base cleanup.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.contract.feature.StringListContract;

public class DiscountOpenServiceListModel extends BaseModel implements StringListContract.StringListModel {
    com.google.gson.Gson gson;
    Application application;


    public DiscountOpenServiceListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
