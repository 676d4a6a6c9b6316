/*
 * Loads one page of the trade listing from the main API service. The listing can be narrowed to
 * one game and carries type, sort, page and limit on top of the channel's common parameters. The
 * result is an Observable of TransactionEntity lists. The injected Gson and Application are
 * cleared in onDestroy after the base cleanup.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.TransactionListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TransactionModel extends BaseModel implements TransactionListContract.TransactionListModel {
    Gson gson;
    Application application;

    public TransactionModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TransactionEntity>>> loadTransactionList(String gameId, int type, int sort, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        // A null or empty gameId leaves game_id out, so the listing covers all games rather than
        // filtering on a blank id.
        if (!TextUtils.isEmpty(gameId)) {
            params.put("game_id", gameId);
        }
        if (!TextUtils.isEmpty(sort + "")) {
            params.put("sort", sort);
        }
        // type, page and limit are always sent as the raw ints given; for example, page 1 with
        // limit 20 yields page=1 and limit=20.
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(MainApiService.class).getTradeList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
