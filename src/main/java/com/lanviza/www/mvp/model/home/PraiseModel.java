/*
 * Requests one page of received likes by adding page and limit to the common request parameters
 * and sending them to MainApiService.getFabulousMessages. It also releases its injected references
 * on destroy.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.ReplyContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Model for the paged likes the user received (赞了我).
 */
public class PraiseModel extends BaseModel implements ReplyContract.ReplyModel {
    com.google.gson.Gson gson;
    Application application;

    public PraiseModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<ReplyMessageEntity>>> loadReplies(int page, int limit) {
        // Page and limit go in unchecked; for page 2 and limit 20 the map gains page=2 and
        // limit=20, replacing any common entries with the same names.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getFabulousMessages(params);
    }
}
