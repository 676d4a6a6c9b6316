/*
 * Backs a comment detail screen with three MainApiService requests: liking a comment, posting a
 * comment, and paging a comment's child comments. Each request builds on the common parameters
 * from ChannelUtils and returns the Observable without subscribing. Nothing is cached between
 * calls, so a like or a post does not by itself change detail data that was already loaded.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;
import android.text.TextUtils;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class CommentDetailModel extends BaseModel implements CommentDetailContract.CommentDetailModel2 {
    com.google.gson.Gson gson;
    Application application;

    public CommentDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only comment_id is added, so the game is not part of the like request.
     */
    @Override
    public Observable<BaseResponse<FabulousEntity>> loadFabulous(String commentId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("comment_id", commentId);
        return repositoryManager.obtainService(MainApiService.class)
                .likeComment(params);
    }

    @Override
    public Observable<BaseResponse> postComment(String gameId, int type, String commentId, String content) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("type", type);
        // p_comment_id is added only when commentId is non-empty. With null or an empty string the
        // map has no such key, and the request carries game_id, type and content alone.
        if (!TextUtils.isEmpty(commentId))
            params.put("p_comment_id", commentId);
        params.put("content", content);
        return repositoryManager.obtainService(MainApiService.class)
                .publishComment(params);
    }

    /**
     * Both ids are put into the map even when they are null, and page and limit pass through
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<CommentDetailEntity>> loadCommentDetail(String gameId, String commentId, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("comment_id", commentId);
        params.put("game_id", gameId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getCommentChildren(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
