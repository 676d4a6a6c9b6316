/*
 * Lists a game's vouchers page by page and sends a single voucher id to the receiveVoucher
 * endpoint. Both requests go through MainApiService on top of the common parameters from
 * ChannelUtils and return Observables without subscribing. Using a voucher does not refresh the
 * loaded list by itself.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.VoucherContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameVoucherEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GameVoucherModel extends BaseModel implements VoucherContract.VoucherModel2 {
    com.google.gson.Gson gson;
    Application application;

    public GameVoucherModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is sent under cash_coupon_id, and the response is a plain BaseResponse with no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> useVoucher(String voucherId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("cash_coupon_id", voucherId);
        return repositoryManager.obtainService(MainApiService.class)
                .receiveVoucher(params);
    }

    /**
     * Key order does not matter in a HashMap. Game "4" at page 1 with limit 10 sends page=1,
     * limit=10 and game_id=4.
     */
    @Override
    public Observable<BaseResponse<List<GameVoucherEntity>>> loadVouchers(String gameId, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        params.put("game_id", gameId);
        return repositoryManager.obtainService(MainApiService.class)
                .getGameVouchers(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
