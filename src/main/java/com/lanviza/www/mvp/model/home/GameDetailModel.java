/*
 * Serves a game detail screen with three requests: loading the detail for one game, fetching share
 * content, and collecting a game. Each adds its keys to the common parameters from ChannelUtils
 * and returns the MainApiService Observable without subscribing. No state is kept between calls,
 * so the caller can issue them in any order or in parallel.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class GameDetailModel extends BaseModel implements GameDetailContract.GameDetailModel2 {
    com.google.gson.Gson gson;
    Application application;

    public GameDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * game_id is the only key added, and a null gameId is put into the map as-is rather than being
     * rejected here.
     */
    @Override
    public Observable<BaseResponse<GameDetailEntity>> loadGameDetail(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameDetail(params);
    }

    /**
     * Runs the base cleanup first, then clears this model's own Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Share content is not tied to a game, so only the common parameters are sent.
     */
    @Override
    public Observable<BaseResponse<ShareEntity>> loadShareInfo() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class)
                .getShareContent(params);
    }

    /**
     * Sends game_id to collectGame, and the response is typed as CollectionResultEntity.
     */
    @Override
    public Observable<BaseResponse<CollectionResultEntity>> collectGame(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        return repositoryManager.obtainService(MainApiService.class)
                .collectGame(params);
    }

    @Override
    public Observable<BaseResponse> cancelCollect(String gameId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("share_type", gameId);
        return repositoryManager.obtainService(MainApiService.class)
                .recordShare(params);
    }
}
