/*
 * Sends a new comment for a game by merging game_id, type and content into the common parameters
 * and passing them to MainApiService.publishComment. It does this through the report contract's
 * submitReport method.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Posts a top-level comment on a game (no p_comment_id, unlike a reply in CommentDetailModel).
 */
public class PublishModel extends BaseModel implements ReportContract.ReportModel {
    com.google.gson.Gson gson;
    Application application;

    public PublishModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitReport(String gameId, int type, String content) {
        // Values are forwarded as given, with no checks; for game "12", type 1 and content "ok"
        // the map gains game_id="12", type=1 and content="ok".
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_id", gameId);
        params.put("type", type);
        params.put("content", content);
        return repositoryManager.obtainService(MainApiService.class)
                .publishComment(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so the model no longer holds either reference.
        this.gson = null;
        this.application = null;
    }
}
