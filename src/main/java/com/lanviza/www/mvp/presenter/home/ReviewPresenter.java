/*
 * Backs a game review list: it pages through the reviews for an id, toggles a like on a review by
 * list position, and opens a review's detail screen. Both network actions call the model on the io
 * scheduler, retry up to 3 times 2 seconds apart, pass through bindView with the view, and check
 * for a response code of 1. The page counter is the only state kept between calls; a pull-down
 * load resets it.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;
import android.content.Intent;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ReviewPresenter extends BasePresenter<ReviewContract.ReviewModel2, ReviewContract.ReviewView> {
    /**
     * Not assigned here; mErrorHandler has to be set before toggleFabulous or loadReviews runs,
     * because both subscribers are built with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Next review page to request; starts at 1.
     */
    private int page = 1;

    public ReviewPresenter(ReviewContract.ReviewModel2 model, ReviewContract.ReviewView rootView) {

        super(model, rootView);
    }

    /**
     * 喜欢
     *
     * @param id
     */
    public void toggleFabulous(String id, final int position) {

        // Only the id is sent; the position is returned to the view with the result. A failure
        // shows the server message and leaves the list as it is.
        mModel.loadFabulous(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView, false))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FabulousEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<FabulousEntity> entity) {

                        if (entity.code != 1) {

                            mView.showMessage(entity.msg);
                        } else {

                            mView.showFabulous(entity.data, position);
                        }
                    }
                });
    }

    /**
     * 打开评论详情
     * @param gameId
     * @param commentId
     * @param iconUrl
     */
    public void openCommentDetail(String gameId, String commentId, String iconUrl) {
        // Explicit intent to CommentDetailActivity; the code that reads these extras must use the
        // same keys, game_id, comment_id and img_icon.
        Intent intent = new Intent();
        intent.putExtra("game_id", gameId);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("img_icon", iconUrl);
        // The view's activity serves as the context, so the view has to return a live activity
        // when this is called.
        intent.setClass(mView.getActivity(), CommentDetailActivity.class);
        mView.launchActivity(intent);
    }

    /**
     * 拉取评论列表数据
     * @param id
     */
    public void loadReviews(String id,final boolean isPullDown) {

        if (isPullDown)
            page = 1;

        // The current page is sent, so the first call sends 1 and the next sends 2. The counter
        // advances only when a page arrives, so a failed page is asked for again.
        mModel.loadReviews(id,page, CommonConstants.PAGE_SIZE).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindView(mView,isPullDown))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReviewEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ReviewEntity>> entity) {

                        if (entity.code != 1) {

                            // A code other than 1 gives the view an empty list and leaves the
                            // counter unchanged, so the next load-more asks for that page again.
                            mView.showReviews(new ArrayList<ReviewEntity>(), isPullDown);
                        } else {

                            page++;
                            mView.showReviews(entity.data, isPullDown);
                        }
                    }
                });
    }

    /**
     * Clears the four references held here after the base teardown has run.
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
