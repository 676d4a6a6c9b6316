/*
 * Serves two paged reads from the main API service: the user's footprint records and search
 * results for a keyword. Both start from the channel's common parameters and add page and limit;
 * the search also adds keywords. The footprint response is a single FooterPrintEntity, while the
 * search response is a list of SearchResultEntity. The injected references are released in
 * onDestroy.
 */
package com.lanviza.www.mvp.model.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.trade.FootprintContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.model.api.MainApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class TradeSearchModel extends BaseModel implements FootprintContract.FootprintModel {
    Gson gson;
    Application application;

    public TradeSearchModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FooterPrintEntity>> loadFootprints(int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(MainApiService.class).getFootprint(params);
    }

    @Override
    public Observable<BaseResponse<List<SearchResultEntity>>> loadSearchResults(String keywords, int page, int limit) {
        HashMap<String, Object> params = ChannelUtils.buildCommonParams();
        params.put("keywords", keywords);
        params.put("page", page);
        params.put("limit", limit);

        return repositoryManager.obtainService(MainApiService.class).searchGames(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
