/*
 * Supplies the discount home screen with category adverts and a sorted page of games. It uses the
 * same MainApiService endpoints and keys as the BT home model, but has no speaker request. Each
 * method adds its keys to the common parameters from ChannelUtils and returns the Observable
 * without subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class DiscountHomeModel extends BaseModel implements GameHomeContract.GameHomeModel {
    com.google.gson.Gson gson;
    Application application;

    public DiscountHomeModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AdvertEntity>>> loadAdverts(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        return repositoryManager.obtainService(MainApiService.class).getAdvertCategories(params);
    }

    /**
     * type is sent under sort and size under limit, so type 1, page 2 and size 10 become sort=1,
     * page=2 and limit=10. No bounds are checked here.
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
