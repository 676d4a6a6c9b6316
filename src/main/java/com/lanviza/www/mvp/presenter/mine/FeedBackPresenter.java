/*
 * Submits feedback text and a contact string through the model's verifyCode request and reports
 * the result to the view. submitFeedback runs the request on the io scheduler, and errors go to
 * the RxErrorHandler field. Each response's message is shown, and onSuccess follows only code 1.
 * onDestroy clears the held collaborators after the base teardown.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.user.CodeContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FeedBackPresenter extends BasePresenter<CodeContract.Model, CodeContract.View2> {

    /**
     * Receives any request error, since with zero retries the first failure is passed straight on.
     */
    RxErrorHandler errorHandler;

    AppManager appManager;

    ImageLoader2 imageLoader;

    Application application;

    public FeedBackPresenter(CodeContract.Model model, CodeContract.View2 rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String content, String contact) {
        // Content and contact are passed in that order; a failed submission is not retried.
        mModel.verifyCode(content, contact)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    private void handleResponse(BaseResponse baseResponse) {
                        // The message is shown before the code check, so a rejected submission
                        // still shows the server's text.
                        mRootView.showMessage(baseResponse.msg);
                        // Only code 1 counts as success; other codes leave the view where it is.
                        if (baseResponse.code == 1) {
                            mRootView.onSuccess();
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
