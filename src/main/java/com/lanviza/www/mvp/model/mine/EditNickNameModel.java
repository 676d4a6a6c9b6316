/*
 * Sends a nickname change. The text passed to submitFeedback is stored under the nickname key in
 * the common parameter map and posted through MainApiService.editNickname, and its Observable is
 * returned.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.FeedbackContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class EditNickNameModel extends BaseModel implements FeedbackContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public EditNickNameModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(String content) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Content is forwarded unchanged, with no trimming or length check, so an empty or null
        // nickname reaches the service call as it is.
        params.put("nickname", content);
        return repositoryManager.obtainService(MainApiService.class).editNickname(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
