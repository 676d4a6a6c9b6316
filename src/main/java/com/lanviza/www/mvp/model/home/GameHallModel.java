/*
 * Loads the game categories and the filter options for the game hall. Both methods send only the
 * common parameters from ChannelUtils to MainApiService and return their Observables without
 * subscribing. Because they share no state, they can run in either order or together.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameFilterContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.GameFilterEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GameHallModel extends BaseModel implements GameFilterContract.GameFilterModel {
    com.google.gson.Gson gson;
    Application application;

    public GameHallModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Takes no arguments, and its request differs from loadFilters only in the endpoint it calls.
     */
    @Override
    public Observable<BaseResponse<List<CategoryBean>>> loadCategories() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class)
                .getGameCategories(params);
    }

    /**
     * No paging or category key is added, so the filter options are requested in a single call.
     */
    @Override
    public Observable<BaseResponse<GameFilterEntity>> loadFilters() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class)
                .getGameFilter(params);
    }
}
