/*
 * A presenter over the trade-hold model and view that adds no requests of its own. It only holds
 * four shared dependencies and releases them when it is destroyed.
 */
package com.lanviza.www.mvp.presenter.transaction;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.mvp.trade.TradeHoldContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TradeRulePresenter extends BasePresenter<TradeHoldContract.TradeHoldModel, TradeHoldContract.TradeHoldView> {

    /**
     * Package-private, so code in the same package can assign these after construction; they are
     * null until then.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public TradeRulePresenter(TradeHoldContract.TradeHoldModel model, TradeHoldContract.TradeHoldView rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base cleanup first, then drops the references so the destroyed presenter no longer
     * holds the Application or the other shared objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
