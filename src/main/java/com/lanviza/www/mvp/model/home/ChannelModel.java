/*
 * Loads channel lists in two ways. loadChannels asks MainApiService.getAllMenus and can narrow the
 * request to the given ids. loadAllChannels asks the separate
 * VersionSignApiService.getDefaultMenus with only the common parameters. Both return their
 * Observables without subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;
import android.text.TextUtils;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.ChannelContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChannelEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.model.api.VersionSignApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ChannelModel extends BaseModel implements ChannelContract.ChannelModel2 {
    com.google.gson.Gson gson;
    Application application;

    public ChannelModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ChannelEntity>>> loadChannels(String channelIds) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        // TextUtils.isEmpty is true for both null and an empty string, so either case leaves out
        // the menu_ids key and sends only the common parameters. Any other string is sent
        // unchanged.
        if (!TextUtils.isEmpty(channelIds))
            params.put("menu_ids", channelIds);
        return repositoryManager.obtainService(MainApiService.class)
                .getAllMenus(params);
    }

    @Override
    public Observable<BaseResponse<List<ChannelEntity>>> loadAllChannels() {
        return repositoryManager.obtainService(VersionSignApiService.class)
                .getDefaultMenus(ChannelUtils.buildCommonParams());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
