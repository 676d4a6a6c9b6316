/*
 * Drives a home screen. It fetches adverts, a fixed first page of ten games and a paged game list
 * through the GameHomeModel, and hands each result to the GameHomeView. Every network call runs on
 * the io scheduler and is retried up to three times, two seconds apart; errors that outlast the
 * retries go to rxErrorHandler. A response whose code is not 1 is shown as an empty list in place
 * of its data. The page field is the only state kept between calls, and only loadGamePage reads
 * and advances it, while two helpers start the detail screen and fill the speaker view.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DiscountHomePresenter extends BasePresenter<GameHomeContract.GameHomeModel, GameHomeContract.GameHomeView> {
    /**
     * Nothing in this class assigns these collaborators, so they must be set from outside;
     * rxErrorHandler is handed to every subscriber, and onDestroy clears all four.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader2 imageLoader;
    AppManager appManager;

    /**
     * Next page number for loadGamePage. A refresh resets it to 1, and each successful page adds
     * one.
     */
    private int page;

    public DiscountHomePresenter(GameHomeContract.GameHomeModel model, GameHomeContract.GameHomeView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches adverts for the given category. Example: code 1 with three adverts shows those
     * three; any other code shows an empty list instead.
     */
    public void loadAdverts(String categoryType) {
        // Subscribing on io moves the request off the calling thread. Failed attempts are retried
        // up to three times, two seconds apart, before the error reaches rxErrorHandler.
        mModel.loadAdverts(categoryType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AdvertEntity>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<AdvertEntity>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<AdvertEntity>> listBaseResponse) {
                        if (listBaseResponse.code != 1) {
                            mRootView.showAdverts(new ArrayList<>());
                        } else {
                            mRootView.showAdverts(listBaseResponse.data);
                        }
                    }
                });
    }

    /**
     * Always requests page 1 with ten items and never touches the page counter, so it cannot shift
     * the paging of loadGamePage. Results go to showHotGames, not showGames.
     */
    public void loadGames(String categoryType, int sortType) {
        mModel.loadGames(categoryType, sortType, 1, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<GameEntity>> listBaseResponse) {
                        if (listBaseResponse.code != 1) {
                            mRootView.showHotGames(new ArrayList<>());
                        } else {
                            mRootView.showHotGames(listBaseResponse.data);
                        }
                    }
                });
    }

    /**
     * The page counter advances only when a page arrives, so a failed page is asked for again
     * on the next call. Example: refresh sends page 1, the next two calls send pages 2 and 3.
     */
    public void loadGamePage(String categoryType, int sortType, boolean refresh) {
        // Reset before the request is built so a refresh asks for page 1; without refresh the
        // current counter is sent as it stands.
        if (refresh) page = 1;
        mModel.loadGames(categoryType, sortType, page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> listBaseResponse) {
                        handleResponse(listBaseResponse);
                    }

                    public void handleResponse(BaseResponse<List<GameEntity>> listBaseResponse) {
                        if (listBaseResponse.code != 1) {
                            // A failed page still calls showGames, with an empty list and the same
                            // refresh flag, while page stays where it was.
                            mRootView.showGames(new ArrayList(), refresh);
                        } else {
                            page++;
                            mRootView.showGames(listBaseResponse.data, refresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the collaborator references are dropped so this presenter
        // no longer holds them.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Builds an explicit Intent for GameDetailActivity with the id under game_id and the category
     * under category_type, so the receiving screen must read those keys. The view starts it, not
     * the presenter.
     */
    public void openGameDetail(String gameId, int categoryType) {
        Intent intent = new Intent();
        intent.putExtra("game_id", gameId);
        intent.putExtra("category_type", categoryType);
        intent.setClass(mRootView.getActivity(), GameDetailActivity.class);
        mRootView.launchActivity(intent);
    }

    /**
     * Fills the speaker view with five local placeholder entries whose content starts with 0 to 4;
     * the model is not called.
     */
    public void showTestSpeakers() {
        List<SpeakerEntity> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SpeakerEntity entity = new SpeakerEntity();
            entity.content = i + "test speaker marquee view";
            list.add(entity);
        }
        mRootView.showSpeakers(list);
    }
}
