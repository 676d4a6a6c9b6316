/*
 * Fetches a trade's details and sends a collect request for the same trade, both to the main API
 * service. Each request adds only trade_id to the channel's common parameters. The detail response
 * is typed as TradeDetailEntity and the collect response as CollectionResultEntity. The injected
 * references are cleared in onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.TradeDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TradeDetailEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class TradeDetailModel extends BaseModel implements TradeDetailContract.TradeDetailModel2 {
    Gson gson;
    Application application;

    public TradeDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TradeDetailEntity>> loadTradeDetail(String goodId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", goodId);

        return repositoryManager.obtainService(MainApiService.class).getTradeDetails(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<CollectionResultEntity>> collectTrade(String goodId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", goodId);

        return repositoryManager.obtainService(MainApiService.class).collectTrade(params);
    }


}
