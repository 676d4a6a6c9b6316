/*
 * Fetches one page of the user's vouchers through MainApiService.getMyVouchers. getVoucherDai adds
 * the page number and page size to the shared common params and returns the call's Observable,
 * which holds a BaseResponse wrapping a list of VoucherDaiEntity.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class VoucherModel extends BaseModel implements com.lanviza.www.mvp.user.VoucherDaiContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public VoucherModel(AppManager2 appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseResponse<List<VoucherDaiEntity>>> getVoucherDai(int page, int count) {

        // The count argument is sent under the key "limit". For example, page 2 with count 10 adds
        // page=2 and limit=10 to the common params, overwriting any keys of the same name.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", count);

        return appManager.obtainRetrofitService(MainApiService.class).getMyVouchers(params);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup happens first, and then the two injected fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
