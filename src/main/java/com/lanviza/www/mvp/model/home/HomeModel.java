/*
 * Gives the home screen three independent requests: game categories and the unread count from
 * MainApiService, and service information from the separate VersionSignApiService. Each request
 * sends only the common parameters from ChannelUtils and returns its Observable without
 * subscribing, so the caller can fire them together.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.ServiceEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.model.api.VersionSignApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class HomeModel extends BaseModel implements MessageCenterContract.MessageCenterModel {
    com.google.gson.Gson gson;
    Application application;

    public HomeModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears this model's own Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CategoryBean>>> loadCategories() {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        return repositoryManager.obtainService(MainApiService.class)
                .getGameCategories(params);
    }

    /**
     * This is the same unread-count request that the message models make, with only the common
     * parameters and no extra keys.
     */
    @Override
    public Observable<BaseResponse<UnReadCountEntity>> loadUnreadCount() {
        return repositoryManager.obtainService(MainApiService.class)
                .getUnreadCount(ChannelUtils.buildCommonParams());
    }

    /**
     * obtainService is asked for a different interface, VersionSignApiService, for this one call.
     */
    @Override
    public Observable<BaseResponse<ServiceEntity>> loadService() {
        return repositoryManager.obtainService(VersionSignApiService.class)
                .getServiceInfo(ChannelUtils.buildCommonParams());
    }
}
