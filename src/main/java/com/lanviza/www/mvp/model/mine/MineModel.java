/*
 * Supplies the data for the user's own page with two separate requests, each sending only the
 * common parameter map. getUnReadCount calls MainApiService.getUnreadCount and getMine calls
 * getPlayerCore. The two methods share no state in this class, so a caller may subscribe to them
 * in any order or together.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MineEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.MineContract;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements MineContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public MineModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UnReadCountEntity>> getUnReadCount() {
        // No keys beyond the common parameters are sent, and the same holds for getMine below.
        return repositoryManager.obtainService(MainApiService.class).getUnreadCount(ChannelUtils.buildCommonParams());
    }

    @Override
    public Observable<BaseResponse<MineEntity>> getMine() {
        return repositoryManager.obtainService(MainApiService.class).getPlayerCore(ChannelUtils.buildCommonParams());
    }
}
