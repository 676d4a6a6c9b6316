/*
 * Pages through a game's questions and submits new text for a game, both through MainApiService on
 * top of the common parameters from ChannelUtils. The Observables are returned without
 * subscribing. Submitting does not reload the question page itself, so the caller has to request
 * that page again.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameQuestionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class GameQuestionAnswerModel extends BaseModel implements GameQuestionContract.GameQuestionModel {
    com.google.gson.Gson gson;
    Application application;

    public GameQuestionAnswerModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * game_id, page and limit are forwarded unchanged, so game "8" at page 1 with limit 20 sends
     * game_id=8, page=1 and limit=20.
     */
    @Override
    public Observable<BaseResponse<GameQuestionEntity>> loadQuestions(String gameId, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameQuestions(params);
    }

    /**
     * The content string goes to putQuestion as given, with no trimming or empty check here.
     */
    @Override
    public Observable<BaseResponse> submitAnswer(String gameId, String content) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("content", content);
        return repositoryManager.obtainService(MainApiService.class)
                .putQuestion(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
