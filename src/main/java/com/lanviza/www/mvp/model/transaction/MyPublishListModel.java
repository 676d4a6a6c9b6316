/*
 * Backs the list of trades the user has published. It loads a page of them with an optional status
 * filter, cancels one trade, and fetches the result for one trade, each through the trade API
 * service. Every request starts from the channel's common parameters, and the two per-trade calls
 * add only trade_id. cancelTrade calls the deleteTrade endpoint and loadTradeResult calls
 * offlineTrade. The injected Gson and Application are cleared in onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.MyReleaseContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.TradeResultEntity;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MyPublishListModel extends BaseModel implements MyReleaseContract.MyReleaseModel {
    Gson gson;
    Application application;

    public MyPublishListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyReleaseEntity>>> loadMyReleases(int goodStatus, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        // A goodStatus of 0 omits trade_status, so all statuses come back. A non-zero value is
        // sent unchanged; for example, 3 becomes trade_status=3.
        if (goodStatus != 0) {
            params.put("trade_status", goodStatus);
        }
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(TradeApiService.class).getMyReleases(params);
    }

    @Override
    public Observable<BaseResponse> cancelTrade(String goodId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", goodId);

        return repositoryManager.obtainService(TradeApiService.class).deleteTrade(params);
    }

    @Override
    public Observable<BaseResponse<TradeResultEntity>> loadTradeResult(String goodId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", goodId);

        return repositoryManager.obtainService(TradeApiService.class).offlineTrade(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
