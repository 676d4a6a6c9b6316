/*
 * Pages through system messages. loadSystemMessages adds page and limit to the common parameters
 * from ChannelUtils and returns the Observable from MainApiService.getSystemMessages without
 * subscribing. No other key is added beyond the common set.
 */
package com.lanviza.www.mvp.model.home;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SystemMessageEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MessageListModel extends BaseModel implements SystemMessageListContract.SystemMessageListModel {
    com.google.gson.Gson gson;
    Application application;

    public MessageListModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * page and limit pass through without bounds checks, so page 3 with limit 15 sends page=3 and
     * limit=15. The caller keeps track of which page comes next.
     */
    @Override
    public Observable<BaseResponse<List<SystemMessageEntity>>> loadSystemMessages(int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class)
                .getSystemMessages(params);
    }
}
