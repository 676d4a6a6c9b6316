/*
 * Supplies a string list view with ten identical placeholder strings built locally, with no model
 * or network call; onDestroy only clears the collaborator references.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.contract.feature.StringListContract;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DiscountOpenServiceListPresenter extends BasePresenter<StringListContract.StringListModel, StringListContract.StringListView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public DiscountOpenServiceListPresenter(StringListContract.StringListModel model, StringListContract.StringListView rootView) {
        super(model, rootView);
    }

    /**
     * There is no paging, so every call yields the same ten entries; the refresh flag is passed
     * unchanged to showStrings.
     */
    public void loadServices(boolean refresh) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("ssds");
        }
        mRootView.showStrings(list, refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
