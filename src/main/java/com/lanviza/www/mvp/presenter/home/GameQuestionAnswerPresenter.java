/*
 * Drives a question-and-answer screen for a game: it pages through the game's questions and
 * submits answers, both through GameQuestionModel. Question pages are sized by
 * CommonConstants.PAGE_SIZE and tracked by the page field, which only loadQuestions reads and
 * advances. Both calls run on the io scheduler and send errors to rxErrorHandler. Question loads
 * are retried up to three times, but answer submissions are not retried.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameQuestionEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameQuestionAnswerPresenter extends BasePresenter<GameQuestionContract.GameQuestionModel, GameQuestionContract.GameQuestionView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page to request. It starts at 1, so a first load without refresh also asks for page 1.
     */
    private int page = 1;

    public GameQuestionAnswerPresenter(GameQuestionContract.GameQuestionModel model, GameQuestionContract.GameQuestionView rootView) {
        super(model, rootView);
    }

    /**
     * RetryWithDelay(0, 2) allows no retries, so a failed submit is not sent again. The server
     * message is shown for every delivered response, and onAnswerSubmitted follows only on code 1.
     */
    public void submitAnswer(String questionId, String answer) {
        mModel.submitAnswer(questionId, answer)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse listBaseResponse) {
                        mRootView.showMessage(listBaseResponse.msg);
                        if (listBaseResponse.code == 1) {
                            mRootView.onAnswerSubmitted();
                        }
                    }
                });
    }

    /**
     * The page counter moves forward only after a successful response, so a failed load asks for
     * the same page next time.
     */
    public void loadQuestions(String gameId, boolean refresh) {
        // Reset before the request is built so a refresh asks for page 1.
        if (refresh) page = 1;
        // Unlike submitAnswer, this call also passes the refresh flag to bindToView.
        mModel.loadQuestions(gameId, page, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxTransformers.bindToView(mRootView, refresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GameQuestionEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GameQuestionEntity> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<GameQuestionEntity> listBaseResponse) {
                        // A failed page shows only the server message; the view gets no
                        // showQuestions call and page keeps its value.
                        if (listBaseResponse.code != 1) {
                            mRootView.showMessage(listBaseResponse.msg);
                        } else {
                            page++;
                            mRootView.showQuestions(listBaseResponse.data, refresh);
                        }
                    }
                });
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
