/*
 * Backs a game detail screen: it loads the detail and the share info, sends collect and
 * cancelCollect requests, and opens the publish and question-answer screens. Each request goes
 * through GameDetailModel2 on the io scheduler, is retried up to three times two seconds apart,
 * and sends errors that remain to rxErrorHandler. A response counts as a success when its code
 * equals 1. What the view receives on any other code differs per method, from a message to nothing
 * at all. Screen launches build explicit Intents against the view's host activity and let the view
 * start them.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameDetailContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.ui.activity.home.GameQuestionAnswerActivity;
import com.lanviza.www.mvp.ui.activity.home.PublishActivity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameDetailPresenter extends BasePresenter<GameDetailContract.GameDetailModel2, GameDetailContract.GameDetailView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    public GameDetailPresenter(GameDetailContract.GameDetailModel2 model, GameDetailContract.GameDetailView rootView) {
        super(model, rootView);
    }

    /**
     * On code 1 the detail goes to showGameDetail. Otherwise only the server message is shown, and
     * the view gets no detail call.
     */
    public void loadDetail(String gameId) {
        mModel.loadGameDetail(gameId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GameDetailEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GameDetailEntity> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<GameDetailEntity> listBaseResponse) {
                        if (listBaseResponse.code == 1) {
                            mRootView.showGameDetail(listBaseResponse.data);
                        } else {
                            mRootView.showMessage(listBaseResponse.msg);
                        }
                    }
                });
    }

    /**
     * Passes the game id and icon under game_id and img_icon, so PublishActivity must read those
     * keys.
     */
    public void openPublish(String gameId, String imgIcon) {
        Intent intent = new Intent();
        intent.putExtra("game_id", gameId);
        intent.putExtra("img_icon", imgIcon);
        intent.setClass(mRootView.getHostActivity(), PublishActivity.class);
        mRootView.launchIntent(intent);
    }

    /**
     * Base teardown first, then the collaborator references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The server message is shown for every delivered response, success or not; showCollectResult
     * follows only on code 1.
     */
    public void collectGame(String gameId) {
        mModel.collectGame(gameId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionResultEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionResultEntity> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<CollectionResultEntity> listBaseResponse) {
                        mRootView.showMessage(listBaseResponse.msg);
                        if (listBaseResponse.code == 1) {
                            mRootView.showCollectResult(listBaseResponse.data);
                        }
                    }
                });
    }

    /**
     * Sends the model's cancelCollect request for this game. The reply is dropped, so the view
     * hears nothing on success or on a non-1 code; only errors reach rxErrorHandler.
     */
    public void reportGame(String gameId) {
        mModel.cancelCollect(gameId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse listBaseResponse) {
                        // the response is ignored
                    }
                });
    }

    /**
     * Opens GameQuestionAnswerActivity with the game id under the game_id key.
     */
    public void openQuestionAnswer(String gameId) {
        Intent intent = new Intent();
        intent.putExtra("game_id", gameId);
        intent.setClass(mRootView.getHostActivity(), GameQuestionAnswerActivity.class);
        mRootView.launchIntent(intent);
    }

    /**
     * Takes no game id. On code 1 the share data goes to showShare; any other code is ignored,
     * with no message.
     */
    public void loadShareInfo() {
        mModel.loadShareInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEntity> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<ShareEntity> listBaseResponse) {
                        if (listBaseResponse.code == 1) {
                            mRootView.showShare(listBaseResponse.data);
                        }
                    }
                });
    }
}
