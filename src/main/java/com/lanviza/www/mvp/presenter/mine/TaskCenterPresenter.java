/*
 * Drives the task center screen: it fetches task categories and paged sub-task lists, and claims a
 * task reward. Each request runs on an io thread, is retried on failure, is tied to the view's
 * lifecycle, and is reported back through TaskContract.View2. loadTaskList and loadTaskCategories
 * share the single pageNum counter, so a refresh or a successful page in one also changes the page
 * the other requests next. Errors reach mErrorHandler through ErrorHandleSubscriber, while onNext
 * sees only responses that arrived.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonres.CommonConstants;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.user.TaskContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;

import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TaskCenterPresenter extends BasePresenter<TaskContract.Model, TaskContract.View2> {
    /**
     * onDestroy sets these four fields back to null. mErrorHandler is read each time a request is
     * subscribed.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    /**
     * Pages count from 1. A refresh in either paged method puts the counter back to 1.
     */
    private int pageNum = 1;


    public TaskCenterPresenter(TaskContract.Model model, TaskContract.View2 rootView) {
        super(model, rootView);
    }


    // 获取任务奖励
    public void loadCollection(String id, final int position) {
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before the error goes
        // to mErrorHandler. The message is shown for every response, but showTaskReward receives
        // the data and the caller's list position only when the code is 1.
        mModel.getTaskReward(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<CollectionResultEntity>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionResultEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CollectionResultEntity> arg) {
                        mRootView.showMessage(arg.msg);
                        if (arg.code == 1) {
                            mRootView.showTaskReward(arg.data, position);
                        }
                    }
                });
    }

    /**
     * 子任务列表
     */
    public void loadTaskList(String categoryId, final boolean isRefresh) {
        // A refresh restarts at page 1. The current page is sent and advanced only when it arrives,
        // so successful calls refresh, next, next request pages 1, 2 and 3.
        if (isRefresh) pageNum = 1;
        // The page counter moves forward only when a page arrives, so a failed page is asked for
        // again on the next call.
        mModel.getTaskChildren(categoryId, pageNum, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<TaskChildEntity>>bindLifecycle(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaskChildEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaskChildEntity> response) {
                        // A response with any other code is dropped silently: no message is shown
                        // and nothing reaches the view.
                        if (response.code == 1) {
                            pageNum++;
                            mRootView.showTaskChildren(response.data, isRefresh);
                        }
                    }
                });

    }

    /**
     * 任务分类
     */
    public void loadTaskCategories(final boolean isRefresh) {
        // Example of the shared counter: a refresh here followed by one successful page leaves
        // pageNum at 2. A following non-refresh loadTaskList call then requests sub-task page 2.
        if (isRefresh) pageNum = 1;
        mModel.getTaskCategories(pageNum, CommonConstants.PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<TaskCateGoryEntity>>bindLifecycle(mRootView, isRefresh))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TaskCateGoryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TaskCateGoryEntity> response) {
                        if (response.code == 1) {
                            pageNum++;
                            mRootView.showTaskCategories(response.data, isRefresh);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clearing these drops the presenter's hold on the application and managers. A load call
        // made afterwards would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
