/*
 * Drives the trade message screen. loadMessages keeps a 1-based page counter: a refresh resets it
 * to 1 and each successful response moves it on by one, so the next load-more asks for the
 * following page. submitBargain sends an accept or reject, shows the server's message, and on
 * success reloads from page 1. Both requests run on the io scheduler and retry up to 3 times, 2
 * seconds apart, before errors reach the error handler.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.TradeMessageEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TradeMessagePresenter extends BasePresenter<TradeMessageContract.TradeMessageContractModel, TradeMessageContract.TradeMessageContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader2 imageLoader;
    Application application;

    /**
     * The page the next loadMessages(false) will request; only a successful response advances it.
     */
    private int pageIndex = 1;

    public TradeMessagePresenter(TradeMessageContract.TradeMessageContractModel model, TradeMessageContract.TradeMessageContractView rootView) {
        super(model, rootView);
    }

    public void submitBargain(String interact_message_id,String bargaining_type) {
        model.sendMessage(interact_message_id,bargaining_type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulers(rootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        rootView.showMessage(data.msg);
                        if (data.code == 1) {
                            // true resets the counter to 1, so the whole list reloads after a
                            // successful bargain reply.
                            loadMessages(true);
                        }
                    }
                });
    }

    public void loadMessages(boolean isRefresh) {

        // Example: refresh sets 1 and requests page 1, success makes it 2, and a later load-more
        // requests page 2 and, on success, moves it to 3.
        if (isRefresh) pageIndex = 1;


        model.getTradeMessages(pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applySchedulersWithLoading(rootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TradeMessageEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TradeMessageEntity>> data) {
                        // Posted for every response that arrives, whatever its code, before the
                        // list is updated.
                        EventBusManager.getInstance().post(new EventBusEntity(5));

                        // On any code other than 1 the view gets an empty list and pageIndex stays
                        // put, so the next load-more asks for the same page again.
                        if (data.code != 1) {
                            rootView.showMessages(new ArrayList<>(), isRefresh);
                        } else {
                            pageIndex++;
                            rootView.showMessages(data.data, isRefresh);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops the injected references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
