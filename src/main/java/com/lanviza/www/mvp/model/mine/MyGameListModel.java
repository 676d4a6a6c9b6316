/*
 * Holds no requests of its own: it satisfies GameDetailContract.Model with only a constructor and
 * an onDestroy that clears the gson and application references after the base cleanup.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.user.GameDetailContract;

public class MyGameListModel extends BaseModel implements GameDetailContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public MyGameListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
