/*
 * Model with no request methods. It only keeps the repository manager handed to BaseModel, plus
 * gson and application fields that its members injector fills and onDestroy nulls.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.contract.BlankContract;

public class RebateModel extends BaseModel implements BlankContract.BlankModel {

    Gson gson;
    Application application;

    public RebateModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
