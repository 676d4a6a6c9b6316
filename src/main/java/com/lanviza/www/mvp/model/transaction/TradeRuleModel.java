package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.mvp.trade.TradeHoldContract;

/**
 * Model with no requests of its own. It only holds the injected Gson and Application until
 * destroyed.
 */
public class TradeRuleModel extends BaseModel implements TradeHoldContract.TradeHoldModel {
    Gson gson;
    Application application;


    public TradeRuleModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Releases the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
