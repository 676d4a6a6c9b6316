/*
 * Sends a password change through the changeNickname method of NicknameContract.Model. The
 * current, new and confirmation passwords are added to the common parameter map and posted via
 * MainApiService.editPassword, and its Observable is returned.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.NicknameContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class ModifyPasswordModel extends BaseModel implements NicknameContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public ModifyPasswordModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> changeNickname(String oldPassword, String newPassword,String confirmPassword) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // Nothing here compares newPassword with confirmPassword or checks their length, so a
        // mismatch or an empty value reaches the service call unchanged.
        params.put("now_password", oldPassword);
        params.put("new_password", newPassword);
        params.put("confirm_password", confirmPassword);
        return repositoryManager.obtainService(MainApiService.class).editPassword(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
