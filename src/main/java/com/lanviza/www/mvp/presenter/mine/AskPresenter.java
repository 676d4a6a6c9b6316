/*
 * Loads questions page by page for a list view, keeping the next page number in pageIndex between
 * calls. loadQuestions(true) starts again at page 1, and false continues from the stored page. The
 * request runs on the io scheduler with retries, and errors go to the RxErrorHandler. Only a
 * code-1 response advances the counter and reaches showQuestions with the refresh flag.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.QuestionEntity;
import com.lanviza.www.mvp.user.QuestionContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AskPresenter extends BasePresenter<QuestionContract.Model, QuestionContract.View> {

    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    /**
     * Next page to request: it starts at 1, a refresh resets it, and only a code-1 response moves
     * it.
     */
    private int pageIndex = 1;

    public AskPresenter(QuestionContract.Model model, QuestionContract.View rootView) {
        super(model, rootView);
    }

    public void loadQuestions(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        }
        // The current page is sent and the counter advances only once that page arrives, e.g. refresh
        // sends page 1 and leaves pageIndex at 2 on success. A failed request leaves the counter,
        // so a later load-more asks for that page again.
        final int page = pageIndex;
        mModel.getQuestions(page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.applyListSchedulers(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionEntity> baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse<QuestionEntity> baseResponse) {
                        // Because the counter moves only inside this check, a reply with another
                        // code leaves pageIndex unchanged and shows nothing.
                        if (baseResponse.code == 1) {
                            // Uses the page this request sent, not the current counter, so a reply
                            // arriving after a refresh reset still sets page + 1, e.g. page 2
                            // gives 3.
                            pageIndex = page + 1;
                            mRootView.showQuestions(baseResponse.data, refresh);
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
