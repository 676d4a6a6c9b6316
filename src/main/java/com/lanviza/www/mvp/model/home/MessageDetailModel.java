/*
 * Loads a single system message. loadSystemMessage adds the message id to the common parameters
 * from ChannelUtils and returns the Observable from MainApiService.getSystemMessageDetail without
 * subscribing.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SystemMessageEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class MessageDetailModel extends BaseModel implements SystemMessageContract.SystemMessageModel {
    com.google.gson.Gson gson;
    Application application;

    public MessageDetailModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id travels under system_message_id. Nothing checks it here, so a null id is put into the
     * map as-is.
     */
    @Override
    public Observable<BaseResponse<SystemMessageEntity>> loadSystemMessage(String messageId) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("system_message_id", messageId);
        return repositoryManager.obtainService(MainApiService.class)
                .getSystemMessageDetail(params);
    }

    /**
     * Runs the base cleanup first, then drops this model's Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
