/*
 * Fetches a page of discount-hall games for a category and an optional filter tag. It uses
 * MainApiService.getGameHall with the same key set as the BT hall. loadRecords adds its keys to
 * the common parameters from ChannelUtils and returns the Observable without subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameRecordContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class DiscountHallModel extends BaseModel implements GameRecordContract.GameRecordModel {
    com.google.gson.Gson gson;
    Application application;

    public DiscountHallModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and limit are forwarded with no range check, so the caller alone decides which page is
     * asked for next.
     */
    @Override
    public Observable<BaseResponse<List<GameEntity>>> loadRecords(String gameId, String condition, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        // No tag chosen yet (null) is sent as an empty filter_id: a null field value makes the
        // request fail before it is sent.
        params.put("filter_id", condition == null ? "" : condition);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameHall(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
