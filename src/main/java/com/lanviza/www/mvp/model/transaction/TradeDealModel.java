/*
 * Loads one page of deal records from the main API service and returns them as an Observable of
 * TransactionEntity lists. Only page and limit are added to the channel's common parameters. The
 * injected Gson and Application are released in onDestroy after the base cleanup.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.TransactionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TradeDealModel extends BaseModel implements TransactionContract.TransactionModel2 {

    Gson gson;
    Application application;

    public TradeDealModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TransactionEntity>>> loadTransactions(int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(MainApiService.class).getDeals(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
