/*
 * Fetches one page of the games the current user has collected. Page and limit are added to the
 * common parameter map, and the Observable from MainApiService.getMyCollectionGames is returned,
 * typed as a BaseResponse wrapping a list of CollectionGameEntity.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionGameEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.CollectionGameContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CollectionGameModel extends BaseModel implements CollectionGameContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CollectionGameModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CollectionGameEntity>>> getCollectionGames(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);

        // The payload type is a List rather than a wrapper entity, so callers read the items
        // straight from BaseResponse, and page and limit go out unchecked.
        return repositoryManager.obtainService(MainApiService.class).getMyCollectionGames(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
