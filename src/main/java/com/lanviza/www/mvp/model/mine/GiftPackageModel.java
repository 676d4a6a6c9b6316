/*
 * Fetches one page of the current user's gift packages. It puts page and limit into the common
 * parameter map and returns the Observable from MainApiService.getMyGifts, typed as a list of
 * GiftPackageEntity.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GiftPackageEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.GiftPackageContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class GiftPackageModel extends BaseModel implements GiftPackageContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public GiftPackageModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<GiftPackageEntity>>> getGiftPackages(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Page and limit are boxed Integers in the Object map and are sent as passed, with no
        // range check against zero or negative values.
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(MainApiService.class).getMyGifts(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
