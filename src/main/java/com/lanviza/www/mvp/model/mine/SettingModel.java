/*
 * Checks for an app update by adding the current version to the common parameter map and returning
 * the Observable from checkUpdate on VersionSignApiService. This is a different service interface
 * from the MainApiService that the other models use.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UpdateEntity;
import com.lanviza.www.mvp.model.api.VersionSignApiService;
import com.lanviza.www.mvp.user.UpdateContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class SettingModel extends BaseModel implements UpdateContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SettingModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UpdateEntity>> checkUpdate(String currentVersion) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // CurrentVersion is sent as the given string, and no comparison with any later version is
        // made here, so the returned UpdateEntity carries the server's answer.
        params.put("version", currentVersion);
        return repositoryManager.obtainService(VersionSignApiService.class).checkUpdate(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
