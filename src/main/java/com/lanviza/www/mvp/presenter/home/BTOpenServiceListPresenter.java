/*
 * Loads the open-service list page by page for a category. loadOpenServices sends the current
 * pageIndex to the model on an IO thread, retries failures and passes each page to the view with
 * the refresh flag. The counter is shared across calls, reset to 1 by a refresh and advanced only
 * on a successful response. onDestroy clears the injected references after the base teardown.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.OpenContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.OpenEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BTOpenServiceListPresenter extends BasePresenter<OpenContract.OpenModel,OpenContract.OpenView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;

    private int pageIndex;
    public BTOpenServiceListPresenter(OpenContract.OpenModel model,OpenContract.OpenView view) {
        super(model,view);
    }

    public void loadOpenServices(String categoryId, int categoryType, boolean isRefresh) {
        if(isRefresh){
            pageIndex=1;
        }
        // The page size here is 10 rather than the shared PAGE_SIZE; sends, e.g., 1 and then 2 on
        // the next load-more. The page advances only on arrival; a failed one is asked for again.
        model.loadOpens(categoryId,categoryType,pageIndex,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OpenEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OpenEntity>> listBaseResponse) {
                        // A code other than 1 shows an empty list and leaves pageIndex unchanged,
                        // so the next load-more asks for the same page again; for example, page 2
                        // stays 2.
                        if(listBaseResponse.code!=1){
                            view.showOpens(new ArrayList<>(),isRefresh);
                        }else{
                            // The counter moves on before showOpens, so it already points at the
                            // next page when the view reacts; after page 1 arrives, it reads 2.
                            pageIndex++;
                            view.showOpens(listBaseResponse.data,isRefresh);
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
}
