/*
 * Builds requests for an account check on a trade, a security SMS and order creation, and hands
 * each one to the trade API service obtained from the inherited repository manager. Each method
 * starts from the channel's common parameter map, adds its own keys, and returns the service's
 * Observable. The class keeps no request state between calls. Any id returned by one call and
 * needed by another, such as the verify id, must be carried by the caller.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.TradeOrderContract;
import com.lanviza.www.mvp.entity.AccountVerifyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CreateOrderEntity;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class AccountVerifyModel extends BaseModel implements TradeOrderContract.TradeOrderModel {
    /**
     * Set by AccountVerifyModelMembersInjector after construction and cleared in onDestroy; it is
     * package-private so that the injector in this package can assign it.
     */
    Gson gson;
    Application application;


    public AccountVerifyModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendVerifyCode(String verifyID, String phone) {
        // The common channel parameters go in first so that the call-specific keys below are added
        // on top of them; a key with the same name would replace the common value.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("verify_id", verifyID);
        params.put("phone", phone);

        return repositoryManager.obtainService(TradeApiService.class).sendSafeSms(params);
    }

    @Override
    public Observable<BaseResponse<AccountVerifyEntity>> checkAccount(String username, String password, String tradeId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("username", username);
        params.put("password", password);
        params.put("trade_id", tradeId);

        return repositoryManager.obtainService(TradeApiService.class).verifyAccount(params);
    }

    @Override
    public Observable<BaseResponse<CreateOrderEntity>> createOrder(String tradeId, String verifyId, String code) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("verify_id", verifyId);
        params.put("trade_id", tradeId);
        params.put("code", code);

        return repositoryManager.obtainService(TradeApiService.class).createOrder(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
