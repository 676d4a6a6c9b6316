/*
 * Talks to two endpoints of MainApiService: getGameWelfare with a game_id and receiveGift with a
 * gift_id, each on top of the common parameters from ChannelUtils. onDestroy releases the injected
 * Gson and Application.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.WelfareContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model for the welfare tab of a game: the welfare page and receiving a gift.
 */
public class WelfareModel extends BaseModel implements WelfareContract.WelfareModel2 {
    com.google.gson.Gson gson;
    Application application;

    public WelfareModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WealFareEntity>> loadWelfare(String gameId) {
        // Only the game id is added, with no paging keys, so the whole welfare page comes back as
        // one WealFareEntity.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameWelfare(params);
    }

    @Override
    public Observable<BaseResponse<ReceiveEntity>> receiveWelfare(String giftId) {
        // Keyed by gift_id alone; the ReceiveEntity result is passed through without any handling
        // here, and calling again with the same id sends the same request again.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("gift_id", giftId);
        return repositoryManager.obtainService(MainApiService.class)
                .receiveGift(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
