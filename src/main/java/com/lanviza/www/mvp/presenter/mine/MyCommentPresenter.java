/*
 * Loads the user's comments ten per page and hands them to the view, tracking the next page in
 * pageIndex. The page is claimed when the request starts and handed back if the request finally
 * fails, so a failed load does not skip a page.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyCommentEntity;
import com.lanviza.www.mvp.user.MyCommentContract;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyCommentPresenter extends BasePresenter<MyCommentContract.Model, MyCommentContract.View2> {

    RxErrorHandler  errorHandler;
    AppManager      appManager;
    ImageLoader2     imageLoader;
    Application     application;

    private int pageIndex = 1;

    public MyCommentPresenter(MyCommentContract.Model model, MyCommentContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadComments(boolean pullToRefresh) {
        if (pullToRefresh) pageIndex = 1;
        // The counter advances before the result arrives and is set back if the request fails.
        final int page = pageIndex++;
        // Page size is fixed at 10 in this call.
        mModel.getMyComments(page, 10)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView, pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyCommentEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyCommentEntity> data) {
                        // A code other than 1 shows nothing, but the page stays claimed, so the
                        // next load moves on to the following page.
                        if (data.code == 1)
                            mRootView.showMyComments(data.data, pullToRefresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs only after the retries are used up. The rollback applies only if no
                        // later call has moved the counter. Loading page 3 leaves pageIndex at 4,
                        // and a failure sets it back to 3. If a refresh ran in the meantime,
                        // pageIndex is 2 rather than 4, so it is left alone.
                        if (pageIndex == page + 1) {
                            pageIndex = page;
                        }
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
