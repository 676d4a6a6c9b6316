/*
 * Fetches one page of the questions the current user has asked. It adds page and limit to the
 * common parameter map and returns the Observable from MainApiService.getMyQuestions.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.QuestionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.QuestionContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class AskModel extends BaseModel implements QuestionContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AskModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QuestionEntity>> getQuestions(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Both paging values are sent exactly as passed, with no bounds checked here, so a page or
        // limit of zero reaches the service call unchanged.
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class).getMyQuestions(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
