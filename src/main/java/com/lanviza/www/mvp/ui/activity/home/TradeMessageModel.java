/*
 * Builds request parameters for trade messages and turns them into Retrofit calls. Each method
 * starts from ChannelUtils' common parameters, adds its own fields, and returns the Observable
 * from a service obtained through the repository manager; the presenter subscribes to it. The
 * message list uses MainApiService, and the bargain reply uses TradeApiService.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TradeMessageEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TradeMessageModel extends BaseModel implements TradeMessageContract.TradeMessageContractModel {
    Gson gson;
    Application application;

    public TradeMessageModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TradeMessageEntity>>> getTradeMessages(int page, int limit) {
        // The common parameters get page and limit added; for example, page 2 with limit 10 adds
        // page=2 and limit=10.
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page",page);
        params.put("limit",limit);
        // The Retrofit Observable is cold, so no request is sent until the presenter subscribes.
        return repositoryManager.obtainRetrofitService(MainApiService.class)
                .getTradeMessages(params);
    }

    @Override
    public Observable<BaseResponse> sendMessage(String interact_message_id,String bargaining_type) {

        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("interact_message_id", interact_message_id);
        // bargaining_type carries the "1" or "2" chosen in the activity for agree or refuse.
        params.put("bargaining_type", bargaining_type);

        return repositoryManager.obtainRetrofitService(TradeApiService.class)
                .sellerBargain(params);
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the gson and application references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
