/*
 * Loads answers one page at a time for a list view, keeping the next page number in pageIndex
 * between calls. loadAnswers(true) restarts at page 1, and false continues from the stored page.
 * The request runs on the io scheduler with retries, and errors go to the RxErrorHandler. A code-1
 * response hands its data and the refresh flag to showAnswers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.user.AnswerContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AnswerPresenter extends BasePresenter<AnswerContract.Model, AnswerContract.View> {

    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    /**
     * Next page to request: it starts at 1, a refresh resets it, and it moves on only in onNext.
     */
    private int pageIndex = 1;

    public AnswerPresenter(AnswerContract.Model model, AnswerContract.View rootView) {
        super(model, rootView);
    }

    public void loadAnswers(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only once a response arrives, e.g.
        // refresh sends page 1 and leaves pageIndex at 2. If the request fails, the counter stays,
        // so a later load-more asks for the same page again.
        final int page = pageIndex;
        mModel.getAnswers(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyListSchedulers(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnswerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnswerEntity> baseResponse) {
                        // Set from the page this request sent rather than incremented, so a reply
                        // that lands after a refresh has reset the counter still yields page + 1,
                        // e.g. page 3 gives 4. It moves on for any response, before the code below
                        // is checked.
                        pageIndex = page + 1;
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse<AnswerEntity> baseResponse) {
                        // Only code 1 reaches the view; any other code shows nothing and produces
                        // no message.
                        if (baseResponse.code == 1) {
                            mRootView.showAnswers(baseResponse.data, refresh);
                        }
                    }

                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four collaborator references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
