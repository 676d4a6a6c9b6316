/*
 * Supplies three requests for the BT home screen: adverts for a category, the speaker list, and a
 * sorted page of games. Each method starts from the common parameters in ChannelUtils, adds its
 * own keys and returns the MainApiService Observable without subscribing. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.AdvertContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BTHomeModel extends BaseModel implements AdvertContract.AdvertModel {
    com.google.gson.Gson gson;
    Application application;

    public BTHomeModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AdvertEntity>>> loadAdverts(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        return repositoryManager.obtainService(MainApiService.class).getAdvertCategories(params);
    }

    /**
     * Speakers are not scoped by category, so only the common parameters are sent.
     */
    @Override
    public Observable<BaseResponse<List<SpeakerEntity>>> loadSpeakers() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class).getHomeSpeakers(params);
    }

    /**
     * type travels under the sort key and size under limit, so type 2, page 1 and size 20 send
     * sort=2, page=1 and limit=20.
     */
    @Override
    public Observable<BaseResponse<List<GameEntity>>> loadGames(String gameId, int type, int page, int size) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        params.put("sort", type);
        params.put("page", page);
        params.put("limit", size);
        return repositoryManager.obtainService(MainApiService.class).getGameList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
