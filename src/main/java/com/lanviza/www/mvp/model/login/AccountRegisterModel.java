/*
 * Builds the registration requests: each method starts from the map returned by
 * ChannelUtils.buildCommonParams, adds its own keys and returns the matching MainApiService call
 * as an Observable, which AccountRegisterModelFactory then hands out with gson and application
 * set.
 */
package com.lanviza.www.mvp.model.login;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.login.LoginContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.LoginEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class AccountRegisterModel extends BaseModel implements LoginContract.Model {

    Gson gson;
    Application application;

    public AccountRegisterModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendCode(String phone) {
        // HashMap.put replaces any phone entry the common map may already hold.
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("phone", phone);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).sendRegisterSms(map);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> loginWithPassword(String phone, String code, String password) {
        // The phone is sent as username, the second argument under password and the third under
        // confirm, all going to registerAccount.
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("username", phone);
        map.put("password", code);
        map.put("confirm", password);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).registerAccount(map);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected fields are cleared; none of this class's
        // request methods reads them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> loginWithCode(String phone, String code, String smsCode) {
        // Sends the phone, the second argument as password and smsCode as smscode to
        // registerByPhone.
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("phone", phone);
        map.put("password", code);
        map.put("smscode", smsCode);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).registerByPhone(map);
    }
}
