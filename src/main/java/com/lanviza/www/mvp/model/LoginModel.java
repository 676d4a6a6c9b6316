/*
 * Builds the login request for the login contract by adding username and password to the common
 * ChannelUtils parameter map and returning the MainApiService login Observable from the repository
 * manager.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract2.LoginContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.LoginEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModel extends BaseModel implements LoginContract.LoginModel {
    com.google.gson.Gson gson;
    Application application;

    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> login(String user, String pwd) {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        map.put("username", user);
        // Credentials go into the map unchanged; no null or empty check is made here.
        map.put("password", pwd);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).login(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references so the model no longer holds the Application after it is
        // destroyed.
        this.gson = null;
        this.application = null;
    }

}
