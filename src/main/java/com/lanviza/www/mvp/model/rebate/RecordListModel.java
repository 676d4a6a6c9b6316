/*
 * Loads pages of the apply-record list and revokes a rebate. Both calls go through MainApiService
 * with the common parameters plus the game category, and each returns an Observable that sends
 * nothing until subscribed. The gson and application fields are set by
 * RecordListModelMembersInjector and cleared in onDestroy.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.RebateRecordContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.RebateApplyEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class RecordListModel extends BaseModel implements RebateRecordContract.RebateRecordModel {

    Gson gson;
    Application application;

    public RecordListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RebateApplyEntity>>> loadRebateRecords(String game_category_id, int page, int limit) {

        // page and limit are boxed into the map, e.g. page 1 and limit 10 become Integer entries 1
        // and 10, and any same-named common entry is replaced.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", game_category_id);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainRetrofitService(MainApiService.class).getApplyList(params);
    }

    @Override
    public Observable<BaseResponse> cancelRebate(String rebate_id, String game_category_id) {

        // The argument order is rebate_id then game_category_id, so swapping them at a call site
        // would send each value under the other key.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("rebate_id", rebate_id);
        params.put("game_category_id", game_category_id);
        return repositoryManager.obtainRetrofitService(MainApiService.class).revokeRebate(params);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
