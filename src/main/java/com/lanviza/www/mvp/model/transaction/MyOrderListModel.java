/*
 * Requests one page of the user's orders from the trade API service, optionally filtered by order
 * status, and returns the list as an Observable. Besides that request, the class only holds
 * injected references, which onDestroy clears after the base cleanup.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.MyOrderContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyOrderEntity;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MyOrderListModel extends BaseModel implements MyOrderContract.MyOrderModel2 {
    Gson gson;
    Application application;

    public MyOrderListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyOrderEntity>>> loadMyOrders(int orderType, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        // An orderType of 0 leaves order_status out, so the server applies no status filter. Any
        // other value is sent as is; for example, 2 becomes order_status=2.
        if (orderType != 0) {
            params.put("order_status", orderType);
        }
        // page and limit are sent exactly as given; nothing here checks their bounds.
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(TradeApiService.class).getMyOrders(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
