/*
 * Presenter with no requests of its own. It only binds a TradeStubContract model and view through
 * the base class and holds four injected collaborators, which onDestroy clears after the base
 * cleanup has run.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.trade.TradeStubContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyTradePresenter extends BasePresenter<TradeStubContract.TradeStubModel, TradeStubContract.TradeStubView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public MyTradePresenter(TradeStubContract.TradeStubModel model, TradeStubContract.TradeStubView rootView) {
        super(model, rootView);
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
