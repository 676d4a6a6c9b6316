/*
 * Pages the trade listings of one game: game_id, page and limit are added to the common parameters
 * and sent to MainApiService.getGameTrades, whose Observable is returned unchanged.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Model for the trades tab of a game: one page of the accounts of this game on sale.
 */
public class TransactionModel extends BaseModel implements TransactionContract.TransactionModel2 {
    com.google.gson.Gson gson;
    Application application;

    public TransactionModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TransactionEntity>>> loadTransactions(String gameId, int page, int limit) {
        // No arguments are checked; a null gameId goes into the map as a null value, and page 1
        // with limit 10 adds page=1 and limit=10.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameTrades(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so both references are null afterwards.
        this.gson = null;
        this.application = null;
    }
}
