/*
 * Backs a withdrawal screen with three requests, each starting from the common parameter map.
 * getRechargeInfo loads the page data from getWithdrawPage, getBalance reuses getUserInfo to read
 * the user's details, and getRechargeOrder sends an amount to withdrawMoney. The methods share no
 * state, so the order of calls is up to the caller.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.RechargeBean;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.RechargeContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class PlatformWithdrawalModel extends BaseModel implements RechargeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PlatformWithdrawalModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RechargeBean>> getRechargeInfo() {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class).getWithdrawPage(params);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> getBalance() {
        return repositoryManager.obtainService(MainApiService.class).getUserInfo(ChannelUtils.buildCommonParams());
    }

    @Override
    public Observable<BaseResponse> getRechargeOrder(String coin) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Coin is sent as a String, and no formatting or range check on the amount happens here.
        params.put("coin",coin);
        return repositoryManager.obtainService(MainApiService.class).withdrawMoney(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
