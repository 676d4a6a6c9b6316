/*
 * Fetches one page of the user's footprint records. Page and limit are added to the common
 * parameter map, and MainApiService.getFootprint's Observable of a FooterPrintEntity is returned.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.FooterPrintContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class FooterPrintModel extends BaseModel implements FooterPrintContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public FooterPrintModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FooterPrintEntity>> getFooterPrints(int page,int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        // The response wraps a single FooterPrintEntity rather than a list, so the page's items
        // live inside that entity, and page and limit are passed without checks.
        return repositoryManager.obtainService(MainApiService.class).getFootprint(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
