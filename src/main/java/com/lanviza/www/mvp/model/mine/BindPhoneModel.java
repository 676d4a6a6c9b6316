/*
 * Wraps four phone-binding requests behind the method names of FollowContract.Model, which do not
 * match what is sent. followUser asks for a binding SMS, unfollowUser binds the phone with its
 * smscode, getFollowers asks for an unbinding SMS, and getFollowing unbinds with an smscode. Each
 * method starts from the common parameter map and returns the service's Observable, and the
 * SMS-sending calls pair with the calls that carry an smscode.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;
import android.text.TextUtils;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.FollowContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class BindPhoneModel extends BaseModel implements FollowContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public BindPhoneModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> followUser(String phone) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("phone", phone);
        return repositoryManager.obtainService(MainApiService.class).sendBindingSms(params);
    }

    @Override
    public Observable<BaseResponse> unfollowUser(String phone,String smsCode) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("phone", phone);
        params.put("smscode", smsCode);
        return repositoryManager.obtainService(MainApiService.class).bindPhone(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> getFollowers() {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // No phone or other key is added, so this request carries only the common parameters.
        return repositoryManager.obtainService(MainApiService.class).sendUntyingSms(params);
    }

    @Override
    public Observable<BaseResponse> getFollowing(String username,String smsCode) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // New_username is added only when username is neither null nor empty, as TextUtils.isEmpty
        // tests, and otherwise the request carries just smscode and the common parameters.
        if(!TextUtils.isEmpty(username)) {
            params.put("new_username", username);
        }
        params.put("smscode",smsCode);
        return repositoryManager.obtainService(MainApiService.class).unbindPhone(params);
    }


}
