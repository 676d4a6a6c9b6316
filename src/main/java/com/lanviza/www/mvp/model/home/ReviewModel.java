/*
 * Pages a game's comments and likes a single comment. Each call adds its own keys to the common
 * parameters and hands the map to MainApiService. onDestroy clears the injected Gson and
 * Application.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Model for the comments tab of a game: one page of its comments and liking a comment.
 */
public class ReviewModel extends BaseModel implements ReviewContract.ReviewModel2 {
    com.google.gson.Gson gson;
    Application application;

    public ReviewModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ReviewEntity>>> loadReviews(String gameId, int page, int limit) {
        // For game "7", page 1 and limit 20 the request carries game_id="7", page=1 and limit=20
        // plus the common entries; a common entry with the same name would be overwritten.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameComments(params);
    }

    @Override
    public Observable<BaseResponse<FabulousEntity>> loadFabulous(String commentId) {
        // Only comment_id is added; the like goes to likeComment, and its FabulousEntity result
        // comes back unchanged.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("comment_id", commentId);
        return repositoryManager.obtainService(MainApiService.class)
                .likeComment(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
