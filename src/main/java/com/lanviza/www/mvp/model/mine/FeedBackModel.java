/*
 * Submits user feedback through the verifyCode method of CodeContract.Model. Content and a contact
 * string are added to the common parameter map and sent via MainApiService.submitFeedback, and its
 * Observable is returned.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.CodeContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class FeedBackModel extends BaseModel implements CodeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public FeedBackModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> verifyCode(String content,String contactWay) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("content", content);
        // The contact string goes out under the qq key whatever form it takes, since no format is
        // checked here.
        params.put("qq", contactWay);
        return repositoryManager.obtainService(MainApiService.class).submitFeedback(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
