/*
 * Presents the discount game list. loadDiscountGames asks the record model for one page of games
 * by category and order on an IO thread, with retries, and shows it through showRecords.
 * openGameDetail opens the game detail screen through the view. pageIndex is shared across calls,
 * reset by a refresh and advanced only on a success code.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.GameRecordContract;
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

public class DiscountHallPresenter  extends BasePresenter<GameRecordContract.GameRecordModel,GameRecordContract.GameRecordView>{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader2 imageLoader;
    @Inject
    AppManager appManager;

    private int pageIndex;
    public DiscountHallPresenter(GameRecordContract.GameRecordModel model, GameRecordContract.GameRecordView view) {
        super(model,view);
    }

    /**
     * 打开游戏详情页面
     * @param gameId      游戏id
     */
    public void openGameDetail(String gameId, int categoryType) {
        // The game id and category type go into the intent as extras, and the view does the
        // launch, using its activity as the context.
        Intent intent=new Intent();
        intent.putExtra("game_id",gameId);
        intent.putExtra("category_type",categoryType);
        intent.setClass(view.getActivity(), GameDetailActivity.class);
        view.launchActivity(intent);
    }

    public void loadDiscountGames(String categoryId,String order,boolean isRefresh){
        if(isRefresh){
            pageIndex=1;
        }
        // Page size is 10; sends, e.g., 1 and then 2 on the next call. The page advances only when
        // it arrives, so a failed page is asked for again.
        model.loadRecords(categoryId,order,pageIndex,10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxTransformers.bindToView(view,isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GameEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GameEntity>> listBaseResponse) {
                        // A code other than 1 shows an empty list and leaves the counter
                        // unchanged, so the next load-more repeats the same page.
                        if(listBaseResponse.code!=1){
                            view.showRecords(new ArrayList<>(),isRefresh);
                        }else{
                            // The counter advances before showRecords: after page 1 arrives it
                            // reads 2, ready for the next call.
                            pageIndex++;
                            view.showRecords(listBaseResponse.data,isRefresh);
                        }
                    }
                });

    }

    /**
     * The base teardown runs first, and then the four injected fields are cleared so the presenter
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
