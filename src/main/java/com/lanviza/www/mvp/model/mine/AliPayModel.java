/*
 * Builds the request for linking an Alipay account. The shared parameter map from
 * ChannelUtils.buildCommonParams() gets the account and a second value added, and
 * MainApiService.bindAlipay sends it, returning the server's BaseResponse as an Observable.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.PasswordContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class AliPayModel extends BaseModel implements PasswordContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public AliPayModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changePassword(String account, String password) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("account", account);
        // The second argument is stored under the real_name key, not a password key, so the server
        // receives whatever was passed as password under that name.
        params.put("real_name", password);
        return repositoryManager.obtainService(MainApiService.class).bindAlipay(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
