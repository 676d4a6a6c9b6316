/*
 * Model with no requests of its own: it satisfies TradeEmptyContract's model type, holds the
 * injected Gson and Application, and releases them after the base cleanup in onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.trade.TradeEmptyContract;

public class MyOrderModel extends BaseModel implements TradeEmptyContract.TradeEmptyModel {
    Gson gson;
    Application application;


    public MyOrderModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
