/*
 * Drives a question detail screen: it loads the question with its answers page by page, posts an
 * answer with an optional image URL, and toggles a like on an item by list position. Each action
 * calls the model on the io scheduler, passes the stream through RxTransformers.bindView with the
 * view, and forwards the data only when the response code is 1, showing the server message
 * otherwise. Request failures go to the RxErrorHandler through ErrorHandleSubscriber.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QuestionDetailPresenter extends BasePresenter<QuestionDetailContract.QuestionDetailModel2, QuestionDetailContract.QuestionDetailView> {
    /**
     * Not assigned in this class; mErrorHandler has to be set before any request method runs,
     * because each subscriber is built with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next page to request. Reset to 1 on pull-down and advanced by one only when a page arrives,
     * so a failed page is asked for again.
     */
    private int page = 1;

    public QuestionDetailPresenter(QuestionDetailContract.QuestionDetailModel2 model, QuestionDetailContract.QuestionDetailView rootView) {

        super(model, rootView);
    }

    /**
     * 喜欢
     *
     * @param id
     */
    public void toggleFabulous(String id,int position) {

        // The position is never sent to the server; it is handed back to the view with the result
        // so the view can match it to the row. A failed call is retried up to 3 times, 2 seconds
        // apart, before the error handler sees it.
        mModel.loadFabulous(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FabulousEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<FabulousEntity> entity) {

                        if (entity.code != 1) {

                            mView.showMessage(entity.msg);
                        } else {

                            mView.showFabulous(entity.data,position);
                        }
                    }
                });
    }

    public void submitComment(String questionId, String answer,String imgUrl) {

        // RetryWithDelay(0, 2) allows no retries, so a failed post is sent only once; this call
        // uses the single-argument bindView form.
        mModel.postAnswer(questionId,answer,imgUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.bindView(mView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                        // The server message is shown for every response, before the code is
                        // checked.
                        mView.showMessage(response.msg);
                        if (response.code != 1) {

                            mView.showMessage(response.msg);
                        } else {

                            // Only a code of 1 reaches onAnswerPosted.
                            mView.onAnswerPosted();
                        }
                    }
                });
    }

    public void loadQuestionDetails(String questionId,final boolean isPullDown) {

        // A pull-down restarts paging; otherwise the counter continues from the last page received.
        if (isPullDown)
            page = 1;

        // The current value is sent, so the first call sends 1 and the next sends 2. Only a success
        // advances the counter, so the next load-more asks for a failed page again.
        mModel.loadQuestionDetail(questionId,page, CommonConstants.PAGE_SIZE).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView,isPullDown))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionDetailEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<QuestionDetailEntity> entity) {

                        if (entity.code != 1) {

                            mView.showMessage( entity.msg);
                        } else {

                            page++;
                            // The same isPullDown flag that reset the counter goes to the view
                            // with the data.
                            mView.showQuestionDetail(entity.data, isPullDown);
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops this presenter's references to the error handler,
     * app manager, image loader and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
