/*
 * Builds the version and sign-in requests for the sign contract: each method starts from the
 * ChannelUtils common parameter map and returns the matching VersionSignApiService Observable from
 * the repository manager. Only the update check adds a key of its own.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract2.SignContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SignEntity;
import com.lanviza.www.mvp.entity.SignTodayEntity;
import com.lanviza.www.mvp.entity.UpdateEntity;
import com.lanviza.www.mvp.model.api.VersionSignApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class MainModel extends BaseModel implements SignContract.SignModel {
    com.google.gson.Gson gson;
    Application application;

    public MainModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UpdateEntity>> loadUpdate(String versionCode) {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        // The version code is sent as the string it was given, under the key version.
        map.put("version", versionCode);
        return mRepositoryManager.obtainRetrofitService(VersionSignApiService.class).checkUpdate(map);
    }

    @Override
    public Observable<BaseResponse<SignTodayEntity>> loadSignToday() {
        // Both sign-in calls pass the common map inline, so they send nothing beyond the common
        // parameters.
        return mRepositoryManager.obtainRetrofitService(VersionSignApiService.class).signToday(ChannelUtils.buildCommonParams());
    }
    @Override
    public Observable<BaseResponse<SignEntity>> loadSign() {
        return mRepositoryManager.obtainRetrofitService(VersionSignApiService.class).getSignStatus(ChannelUtils.buildCommonParams());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both injected references on destroy keeps the model from holding the
        // Application afterwards.
        this.gson = null;
        this.application = null;
    }


}
