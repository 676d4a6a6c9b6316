/*
 * Builds the password-recovery requests: each method starts from the common parameters from
 * ChannelUtils, adds its own keys and returns the checkPlayerExists, sendForgetSms or
 * resetPassword call of MainApiService as an Observable.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.login.ExistContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ExsitEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class ForgetPasswordModel extends BaseModel implements ExistContract.Model {

    Gson gson;
    Application application;

    public ForgetPasswordModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExsitEntity>> checkExist(String phone) {
        // The phone argument is sent under username, the same key requestVerify uses.
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("username", phone);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).checkPlayerExists(map);
    }

    @Override
    public Observable<BaseResponse> requestVerify(String username) {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        // Only username is added to the common parameters for this request.
        map.put("username", username);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).sendForgetSms(map);
    }

    @Override
    public Observable<BaseResponse> bindAccount(String username, String smsCode, String password) {
        // All three values go into one map; a null argument becomes a null entry, since HashMap
        // accepts null values.
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("username", username);
        map.put("smscode", smsCode);
        map.put("password", password);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).resetPassword(map);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared; no request method here
        // reads them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
