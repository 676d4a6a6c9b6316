/*
 * Model without requests of its own: it fulfils TradeStubContract's model type, keeps the injected
 * Gson and Application, and clears both after the base cleanup in onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.trade.TradeStubContract;

public class MyTradeModel extends BaseModel implements TradeStubContract.TradeStubModel {
    Gson gson;
    Application application;


    public MyTradeModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
