/*
 * Sends a buyer's bargain offer for a trade to the trade API service, starting from the channel's
 * common parameters. The map always carries trade_id and money, and carries interact_message_id
 * only when a message id is given. The injected references are released in onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.TradeSubmitContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.TradeApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class BarginModel extends BaseModel implements TradeSubmitContract.TradeSubmitModel {
    Gson gson;
    Application application;

    public BarginModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitTrade(String goodId, String message, String amount) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("trade_id", goodId);
        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves
        // interact_message_id out of the request instead of sending a blank value.
        if (!TextUtils.isEmpty(message)) {
            params.put("interact_message_id", message);
        }
        params.put("money", amount);

        return repositoryManager.obtainService(TradeApiService.class).buyerBargain(params);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected Gson and Application references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
