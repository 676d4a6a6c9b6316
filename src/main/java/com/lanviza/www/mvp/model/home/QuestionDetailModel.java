/*
 * Sends three kinds of question requests through MainApiService, each built on the common
 * parameters from ChannelUtils. They are a paged detail fetch keyed by question_id, a like keyed
 * by answer_id, and an answer post keyed by game_id and question_id. Every method returns the
 * service Observable as is, with no threading or error handling added.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Model for one question: pages its answers, posts an answer and likes an answer.
 */
public class QuestionDetailModel extends BaseModel implements QuestionDetailContract.QuestionDetailModel2 {
    com.google.gson.Gson gson;
    Application application;

    public QuestionDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QuestionDetailEntity>> loadQuestionDetail(String questionId, int page, int limit) {
        // For question "q1", page 1 and limit 10 the map gains question_id="q1", page=1 and
        // limit=10; no range check is made.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("question_id", questionId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getQuestionDetail(params);
    }

    @Override
    public Observable<BaseResponse<FabulousEntity>> loadFabulous(String answerId) {
        // Only the answer id is added, and the service call is likeAnswer, whatever the contract
        // method is called.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("answer_id", answerId);
        return repositoryManager.obtainService(MainApiService.class)
                .likeAnswer(params);
    }

    /**
     * The activity passes game id, question id and content in this order (through the presenter).
     */
    @Override
    public Observable<BaseResponse> postAnswer(String gameId, String questionId, String content) {
        // Each value goes under its own key, so the argument order matters only at the call site,
        // not in the map.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("question_id", questionId);
        params.put("content", content);
        return repositoryManager.obtainService(MainApiService.class)
                .answerQuestion(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
