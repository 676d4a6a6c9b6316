/*
 * Builds the splash-screen requests for the splash contract: loadCategories and loadSplash each
 * take the ChannelUtils common parameter map unchanged and return the corresponding MainApiService
 * Observable from the repository manager.
 */
package com.lanviza.www.mvp.model;

import android.app.Application;

import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.contract2.SplashContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.SplshBean;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SplashModel extends BaseModel implements SplashContract.SplashModel2 {
    com.google.gson.Gson gson;
    /**
     * Injected after construction by SplashModel_MembersInjector and set back to null in
     * onDestroy.
     */
    Application application;

    public SplashModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<CategoryBean>>> loadCategories() {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        // The Observable carries a list of categories wrapped in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).getGameCategories(map);
    }

    @Override
    public Observable<BaseResponse<SplshBean>> loadSplash() {
        HashMap<String, Object> map = ChannelUtils.buildCommonParams();
        // The splash call sends the same common parameters as the category call.
        return mRepositoryManager.obtainRetrofitService(MainApiService.class).getSplashAdvert(map);
    }
}
