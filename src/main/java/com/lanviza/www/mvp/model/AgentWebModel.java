/*
 * Builds the share requests for the share contract: each method takes the common parameter map
 * from ChannelUtils, adds any call-specific key, and returns the Observable of the MainApiService
 * method obtained through the inherited repository manager.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract2.ShareContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;

public class AgentWebModel extends BaseModel implements ShareContract.ShareModel {
    /**
     * Set by AgentWebModel_MembersInjector after construction, so it is null inside the
     * constructor and again after onDestroy.
     */
    com.google.gson.Gson gson;
    Application application;

    public AgentWebModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitShare(String shareType) {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        // The share type is passed through as given, with no checking.
        map.put("share_type", shareType);
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).recordShare(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<ShareEntity>> loadShareInfo() {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).getShareContent(map);
    }
}
