/*
 * Asks MainApiService.getUnreadCount for the unread count, sending only the common parameters from
 * ChannelUtils and returning the Observable without subscribing. HomeModel and MessageModel make
 * the same request.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.UnreadContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

public class InteractiveMessageModel extends BaseModel implements UnreadContract.UnreadModel {
    com.google.gson.Gson gson;
    Application application;

    public InteractiveMessageModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears the Gson and Application references held by this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UnReadCountEntity>> loadUnreadCount() {
        return repositoryManager.obtainService(MainApiService.class)
                .getUnreadCount(ChannelUtils.buildCommonParams());
    }
}
