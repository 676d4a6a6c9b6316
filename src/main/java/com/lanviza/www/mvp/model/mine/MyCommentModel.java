/*
 * Fetches one page of the comments the current user has written. Page and limit are added to the
 * common parameter map, and MainApiService.getMyComments returns an Observable of a
 * MyCommentEntity.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyCommentEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.MyCommentContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyCommentModel extends BaseModel implements MyCommentContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public MyCommentModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyCommentEntity>> getMyComments(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        // The single MyCommentEntity payload holds the page's content, and the method adds nothing
        // beyond the paging and common parameters and applies no checks to them.
        return repositoryManager.obtainService(MainApiService.class).getMyComments(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
