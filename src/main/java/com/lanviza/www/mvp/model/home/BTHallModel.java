/*
 * Fetches one page of games for the BT hall, filtered by category and by an optional filter tag.
 * loadGames adds the category, filter, page and limit keys to the common parameters from
 * ChannelUtils and passes the map to MainApiService.getGameHall. It returns the Observable without
 * subscribing, so the caller decides when and on which thread the request runs.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BTHallModel extends BaseModel implements GameListContract.GameListModel2 {
    com.google.gson.Gson gson;
    Application application;

    public BTHallModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page and limit are forwarded unchanged with no range check, so page 0 or a negative limit
     * reach the server as given.
     */
    @Override
    public Observable<BaseResponse<List<GameEntity>>> loadGames(String gameId, String condition, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameId);
        // No tag chosen yet (null) is sent as an empty filter_id, as the discount hall does.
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
