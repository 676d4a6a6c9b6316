/*
 * Has no requests of its own: it implements SettingsContract.Model with just a constructor and an
 * onDestroy that, after the base class cleanup, clears its gson and application references.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.user.SettingsContract;

public class QuestionModel extends BaseModel implements SettingsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public QuestionModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
