/*
 * Presents a paged game list for a category and sort order. loadGames asks the model for one page
 * on an IO thread, retries failures and passes the result to the view with the refresh flag, while
 * openGameDetail opens the game detail screen through the view. The pageIndex counter is shared
 * across calls and reset by a refresh. A response code other than 1 is shown as an empty list.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameListContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BTHallPresenter extends BasePresenter<GameListContract.GameListModel2,GameListContract.GameListView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;

    private int pageIndex;
    public BTHallPresenter(GameListContract.GameListModel2 model,GameListContract.GameListView view) {
        super(model,view);
    }

    /**
     * 打开游戏详情页面
     * @param gameId      游戏id
     */
    public void openGameDetail(String gameId, int categoryType) {
        // The intent is addressed with the view's activity as its context, and the view, not this
        // presenter, starts the activity.
        Intent intent=new Intent();
        intent.putExtra("game_id",gameId);
        intent.putExtra("category_type",categoryType);
        intent.setClass(view.getActivity(), GameDetailActivity.class);
        view.launchActivity(intent);
    }

    public void loadGames(String categoryId,String order,boolean isRefresh){
        if(isRefresh){
            pageIndex=1;
        }
        // Post-increment sends the current page and then moves on, e.g. refresh sends 1, the next
        // two load-more calls send 2 and 3. The index steps back if the request fails.
        final int requestedPage=pageIndex++;
        // RetryWithDelay(3,2) resubscribes a failed request up to three times, two seconds apart,
        // before onError is reached.
        model.loadGames(categoryId,order,requestedPage,CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> entityBaseResponse) {
                        // Only code 1 counts as success. Any other code shows an empty list, still
                        // passed with the same isRefresh flag.
                        if(entityBaseResponse.code!=1){
                            view.showGames(new ArrayList<>(),isRefresh);
                        }else{
                            view.showGames(entityBaseResponse.data,isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first. The counter steps back only if
                        // no later call has moved it: when page 3 fails with pageIndex at 4, it
                        // goes back to 3, but if a refresh in between has left it at 2, it is
                        // kept.
                        super.onError(t);
                        if(pageIndex==requestedPage+1){
                            pageIndex=requestedPage;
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
