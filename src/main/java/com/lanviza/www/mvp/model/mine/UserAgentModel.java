/*
 * Loads the user agreement by sending only the common parameter map to
 * MainApiService.getUserAgreement and returning the resulting Observable of a UserAgentEntity.
 * onDestroy clears the gson and application references after the base cleanup.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UserAgentEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.UserAgentContract;

import io.reactivex.Observable;

public class UserAgentModel extends BaseModel implements UserAgentContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public UserAgentModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserAgentEntity>> getUserAgent() {
        // No arguments are taken, and no keys beyond the common parameters are added.
        return repositoryManager.obtainService(MainApiService.class).getUserAgreement(ChannelUtils.buildCommonParams());
    }
}
