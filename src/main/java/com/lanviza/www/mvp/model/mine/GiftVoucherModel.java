/*
 * Fetches one page of the user's coupons. Page and limit are added to the common parameter map and
 * MainApiService.getMyCoupons is called, returning an Observable whose BaseResponse holds a list
 * of VoucherEntity.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.VoucherContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GiftVoucherModel extends BaseModel implements VoucherContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public GiftVoucherModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<VoucherEntity>>> getVouchers(int page,int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        // The Observable is returned as built, so subscribing, threading and error handling are
        // all left to the caller, and the paging values go out unchecked.
        return repositoryManager.obtainService(MainApiService.class).getMyCoupons(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
