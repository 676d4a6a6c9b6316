/*
 * Submits a real name and ID number through the Retrofit MainApiService. bindPhone adds both
 * values to the shared common request params and returns the submitRealname Observable for the
 * caller to subscribe to.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class ValidateModel extends BaseModel implements com.lanviza.www.mvp.user.BindPhoneContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ValidateModel(AppManager2 appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseResponse> bindPhone(String name, String idCard) {

        // The name goes under "real_name" and the ID under "certificate". HashMap.put replaces any
        // same-named key already present in the common params.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("real_name", name);
        params.put("certificate", idCard);

        return appManager.obtainRetrofitService(MainApiService.class).submitRealname(params);
    }


    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then both injected fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
