/*
 * Drives the home screen. It loads adverts, a first page of games for a category, a paged game
 * list and speakers from the model, and it opens the open-test and game detail screens through the
 * view. Every load subscribes on an IO thread, retries up to three times, and shows any response
 * code other than 1 as an empty list. Only loadGames uses the shared pageIndex counter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.AdvertContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.activity.home.OpenTestActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BTHomePresenter extends BasePresenter<AdvertContract.AdvertModel,AdvertContract.AdvertView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Starts at 1, so a load-more before any refresh still asks for the first page.
     */
    private int pageIndex=1;
    public BTHomePresenter(AdvertContract.AdvertModel model,AdvertContract.AdvertView view) {
        super(model,view);
    }

    public void loadAdverts(String type){
        // No paging here: each call delivers one list to showAdverts, and a request that still
        // fails after its retries is left to the error handler.
        model.loadAdverts(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AdvertEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AdvertEntity>> listBaseResponse) {
                        if(listBaseResponse.code!=1){
                            view.showAdverts(new ArrayList<>());
                        }else{
                            view.showAdverts(listBaseResponse.data);
                        }
                    }
                });
    }

    public void loadGamesByCategory(String categoryId,int categoryType){
        // Always asks for page 1 with the shared page size and reports to showGames rather than
        // showGamePage, so this feed is separate from the paged list and never touches pageIndex.
        model.loadGames(categoryId,categoryType,1,CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> listBaseResponse) {
                        if(listBaseResponse.code!=1){
                            view.showGames(new ArrayList<>());
                        }else{
                            view.showGames(listBaseResponse.data);
                        }
                    }
                });
    }

    /**
     * Paged game list: a refresh goes back to page 1, every call moves pageIndex on by one and a
     * failed request moves it back.
     */
    public void loadGames(String categoryId, int categoryType, boolean isRefresh) {
        if(isRefresh){
            pageIndex=1;
        }
        final int page=pageIndex++;
        model.loadGames(categoryId,categoryType,page,CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> listBaseResponse) {
                        if(listBaseResponse.code!=1){
                            // pageIndex was already moved on before the request, so a non-success
                            // reply still advances it: if page 2 returns code 0, an empty page is
                            // shown and the next load-more asks for page 3.
                            view.showGamePage(new ArrayList<>(),isRefresh);
                        }else{
                            view.showGamePage(listBaseResponse.data,isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The counter steps back before the base handler reports the error, and
                        // only if nothing has moved it since. Page 2 failing with pageIndex at 3
                        // resets it to 2, while a refresh in between that left it at 2 keeps it
                        // there.
                        if(pageIndex==page+1){
                            pageIndex=page;
                        }
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the base teardown still sees the injected fields set.
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }

    /**
     * 打开开服表界面
     */
    public void openTestPage(String id) {
        // The category id travels as the "game_category_id" extra, and the view launches the
        // screen using its activity as the context.
        Intent intent=new Intent();
        intent.putExtra("game_category_id",id);
        intent.setClass(view.getActivity(), OpenTestActivity.class);
        view.launchActivity(intent);
    }

    /**
     * 打开游戏详情页面
     * @param gameId      游戏id
     */
    public void openGameDetail(String gameId, int categoryType) {
        // Builds the same intent as the hall and discount presenters: the game id and category
        // type extras, addressed to GameDetailActivity.
        Intent intent=new Intent();
        intent.putExtra("game_id",gameId);
        intent.putExtra("category_type",categoryType);
        intent.setClass(view.getActivity(), GameDetailActivity.class);
        view.launchActivity(intent);
    }

    public void loadSpeakers(){
        // Takes no arguments and keeps no page state; each call hands one full list to
        // showSpeakers.
        model.loadSpeakers()
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3,2))
        .compose(RxTransformers.bindToView(view))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SpeakerEntity>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<List<SpeakerEntity>> listBaseResponse) {
                if(listBaseResponse.code!=1){
                    view.showSpeakers(new ArrayList<>());
                }else{
                    view.showSpeakers(listBaseResponse.data);
                }
            }
        });
    }
}
