/*
 * Fetches channel lists. loadChannels asks the model for the channels of one type, and
 * loadAllChannels asks for the full set, both on an IO thread with up to three retries. The
 * results cross over: loadChannels feeds showAllChannels, and loadAllChannels feeds showChannels.
 * Neither load is paged, and no state is kept between calls apart from the injected references,
 * which onDestroy clears after the base teardown.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.ChannelContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChannelEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChannelPresenter extends BasePresenter<ChannelContract.ChannelModel2,ChannelContract.ChannelView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;
    public ChannelPresenter(ChannelContract.ChannelModel2 model,ChannelContract.ChannelView view) {
        super(model,view);
    }

    public void loadChannels(String type){
        model.loadChannels(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChannelEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChannelEntity>> listBaseResponse) {
                        // Any code other than 1 shows an empty list rather than the server
                        // message, so the view gets exactly one call for each response that
                        // arrives.
                        if(listBaseResponse.code!=1){
                            view.showAllChannels(new ArrayList<>());
                        }else{
                            view.showAllChannels(listBaseResponse.data);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }

    /**
     * Takes no type and reports to showChannels; this pairing must be kept in step with
     * loadChannels if either view method is renamed.
     */
    public void loadAllChannels(){
        model.loadAllChannels()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChannelEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChannelEntity>> listBaseResponse) {
                        if(listBaseResponse.code!=1){
                            view.showChannels(new ArrayList<>());
                        }else{
                            view.showChannels(listBaseResponse.data);
                        }
                    }
                });
    }
}
