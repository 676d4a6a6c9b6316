/*
 * Runs a paged keyword search for games. searchGames adds the keyword and paging keys to the
 * common parameters from ChannelUtils and returns the Observable from MainApiService.searchGames
 * without subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.SearchContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GameSearchModel extends BaseModel implements SearchContract.SearchModel {
    com.google.gson.Gson gson;
    Application application;

    public GameSearchModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The keyword is sent under the plural key keywords exactly as passed, so an empty or null
     * keyword is not filtered out here. Searching "rpg" at page 2 with limit 10 sends
     * keywords=rpg, page=2 and limit=10.
     */
    @Override
    public Observable<BaseResponse<List<SearchResultEntity>>> searchGames(String keyword, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("keywords", keyword);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .searchGames(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
