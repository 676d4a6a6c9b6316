/*
 * Requests a page of OpenEntity records for a game category from MainApiService.getServices.
 * loadOpens adds its keys to the common parameters from ChannelUtils and returns the Observable
 * without subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.OpenContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.OpenEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BTOpenServiceListModel extends BaseModel implements OpenContract.OpenModel {
    com.google.gson.Gson gson;
    Application application;

    public BTOpenServiceListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * limit_id is sent as service_type, not as a limit, and the page size comes from the last
     * argument. With limit_id 1, page 3 and limit 15, the map gains service_type=1, page=3 and
     * limit=15.
     */
    @Override
    public Observable<BaseResponse<List<OpenEntity>>> loadOpens(String gameId, int limit_id, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        params.put("service_type", limit_id);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getServices(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
