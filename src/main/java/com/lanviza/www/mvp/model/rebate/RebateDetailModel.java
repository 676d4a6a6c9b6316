/*
 * Sends three requests about one rebate, each carrying the game category and rebate id on top of
 * the common parameters. fetchRebateInfo calls fillRebate, submitRebate calls applyRebate with the
 * role and an optional description, and checkRebate calls getFailRebate. Each method returns an
 * Observable that sends nothing until subscribed.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.FillRebateContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FillRebateEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class RebateDetailModel extends BaseModel implements FillRebateContract.FillRebateModel {

    Gson gson;
    Application application;

    public RebateDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FillRebateEntity>> fetchRebateInfo(String game_category_id, String rebate_id) {

        // A put overwrites any same-named entry that the common map already contains.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", game_category_id);
        params.put("rebate_id", rebate_id);
        return repositoryManager.obtainRetrofitService(MainApiService.class).fillRebate(params);
    }

    @Override
    public Observable<BaseResponse> submitRebate(String game_category_id, String rebate_id, String game_role_id, String desc) {

        // Unlike desc, game_role_id is put without any check, so a null role still adds the key.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", game_category_id);
        params.put("rebate_id", rebate_id);
        params.put("game_role_id", game_role_id);
        // The description is optional and only sent when filled in
        if (!TextUtils.isEmpty(desc)) {
            params.put("desc", desc);
        }
        return repositoryManager.obtainRetrofitService(MainApiService.class).applyRebate(params);
    }

    @Override
    public Observable<BaseResponse<FillRebateEntity>> checkRebate(String game_category_id, String rebate_id) {

        // Same parameters as fetchRebateInfo; only the endpoint differs.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", game_category_id);
        params.put("rebate_id", rebate_id);
        return repositoryManager.obtainRetrofitService(MainApiService.class).getFailRebate(params);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the injected references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
