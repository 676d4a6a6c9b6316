/*
 * Fetches one page of the current user's answers. Page and limit are added to the common parameter
 * map and passed to MainApiService.getMyAnswers, whose Observable is returned unchanged for the
 * caller to subscribe to.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.AnswerContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class AnswerModel extends BaseModel implements AnswerContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AnswerModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AnswerEntity>> getAnswers(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Page and limit are boxed as Integer values in the Object map, and no range check is made
        // here, so zero or negative values go to the server as given.
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class).getMyAnswers(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
