/*
 * Gathers the sell-side requests: child accounts for a game, bargains, the minimum money, and a
 * trade's edit data are fetched with map parameters. New trades and edits to trades are sent as
 * multipart part lists. The map-based calls start from the channel's common parameters. The two
 * multipart calls send only the parts the caller built, and no common parameters are added here.
 * Requests go to either the main or the trade API service, depending on the endpoint.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.lanviza.www.mvp.entity.BargingEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChildreAccountEntity;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MinMoneyEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class TradeSellModel extends BaseModel implements ChildAccountContract.ChildAccountModel {
    Gson gson;
    Application application;


    public TradeSellModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ChildreAccountEntity>>> loadChildAccounts(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);

        return repositoryManager.obtainService(MainApiService.class).getChildAccounts(params);
    }

    @Override
    public Observable<BaseResponse> uploadTradeImages(List<MultipartBody.Part> imgUrls) {
        return repositoryManager.obtainService(TradeApiService.class).sellTrade(imgUrls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<BargingEntity>>> loadBargings() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();

        return repositoryManager.obtainService(MainApiService.class).getBargainings(params);
    }

    @Override
    public Observable<BaseResponse<EditTradeEntity>> loadTradeEdit(String tradeId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", tradeId);

        return repositoryManager.obtainService(TradeApiService.class).editTrade(params);
    }

    @Override
    public Observable<BaseResponse> submitTradeEdit(List<MultipartBody.Part> params) {
        return repositoryManager.obtainService(TradeApiService.class).updateTrade(params);
    }

    @Override
    public Observable<BaseResponse<MinMoneyEntity>> loadMinMoney() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(TradeApiService.class).getMinMoney(params);
    }
}
