/*
 * Builds the request for one page of the wait-apply list and returns the Retrofit Observable, so
 * nothing is sent until a caller subscribes. The gson and application fields are filled by
 * GameListModelMembersInjector after construction and set to null again in onDestroy.
 */
package com.lanviza.www.mvp.model.rebate;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.ApplyContract;
import com.lanviza.www.mvp.entity.ApplyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GameListModel extends BaseModel implements ApplyContract.ApplyModel {

    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    Gson gson;
    Application application;

    public GameListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ApplyEntity>>> loadApplies(String gameCategoryId, int page, int limit) {

        // Each put replaces any same-named entry already in the common map, so these three values
        // take precedence; page and limit go in as boxed Integer values, e.g. page 2 and limit 20.
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("game_category_id", gameCategoryId);
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainRetrofitService(MainApiService.class).getWaitApplyList(params);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then both references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
