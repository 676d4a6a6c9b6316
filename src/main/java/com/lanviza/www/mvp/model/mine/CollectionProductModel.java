/*
 * Fetches one page of the user's collected trades. Page and limit join the common parameter map,
 * MainApiService.getMyCollectionTrades is called, and its Observable of a TransactionEntity list
 * is returned.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.TransactionContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class CollectionProductModel extends BaseModel implements TransactionContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public CollectionProductModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<TransactionEntity>>> getTransactions(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        // The response type carries only a list of TransactionEntity, so nothing in this type
        // reports a total count, and page and limit are sent without validation.
        return repositoryManager.obtainService(MainApiService.class).getMyCollectionTrades(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
