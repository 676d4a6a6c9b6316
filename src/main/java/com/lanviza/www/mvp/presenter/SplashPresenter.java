/*
 * Runs the splash screen's startup. On ON_CREATE it asks for storage and phone-state permissions,
 * and whatever the user answers, it fetches the category list. A successful fetch clears the page
 * adapter's categories, writes back each received one, and only then tells the view to go to the
 * main screen, so navigation waits on this request. loadSplash separately fetches splash content
 * and shows either it or the server message. Requests run on the IO scheduler with retries, and
 * failures go to the injected RxErrorHandler.
 */
package com.lanviza.www.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.PermissionUtil;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract2.SplashContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.SplshBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SplashPresenter extends BasePresenter<SplashContract.SplashModel2, SplashContract.SplashView> {

    /**
     * Package-private for the members injector. It is also handed to PermissionUtil, so it must be
     * set before onCreate runs.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader2 imageLoader;

    AppManager appManager;

    public SplashPresenter(SplashContract.SplashModel2 model, SplashContract.SplashView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs before the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fires when the observed lifecycle reaches ON_CREATE, after the factory has injected the
     * fields. This is the only caller of requestPermissions here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        requestPermissions();
    }

    /**
     * The only method here that moves the user on from the splash screen, through navigateToMain
     * on success.
     */
    public void loadCategories() {
        Observable<BaseResponse<List<CategoryBean>>> observable = mModel.loadCategories();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CategoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CategoryBean>> entity) {
                        if (entity.code == 1) {
                            // All categories are removed before the loop, so the adapter ends up
                            // holding only what this response carries. An empty list leaves it
                            // empty, and navigation still happens.
                            mRootView.getPageAdapter().deleteAllCategories();
                            // entity.data must be non-null when code is 1, since the for-each
                            // would throw on null before navigation.
                            for (CategoryBean pageBean : entity.data) {
                                // Each category is routed by the adapter's own existence check, so
                                // it is updated if present and inserted otherwise.
                                if (mRootView.getPageAdapter().existsCategory(pageBean)) {
                                    mRootView.getPageAdapter().updateCategory(pageBean);
                                } else {
                                    mRootView.getPageAdapter().insertCategory(pageBean);
                                }
                            }
                            // Reached only on code 1, after every category has been written. Any
                            // other code leaves the splash screen in place with no message.
                            mRootView.navigateToMain();
                        }
                    }
                });
    }

    /**
     * The three permissions are requested together in one call. Each of the three callbacks calls
     * loadCategories exactly once, so the fetch starts once per request whatever the outcome.
     */
    public void requestPermissions() {
        // Categories are loaded whether or not the permissions are granted.
        PermissionUtil.requestPermissions(new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                loadCategories();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                loadCategories();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                loadCategories();
            }
        }, mRootView.getRxPermissions(), errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void loadSplash() {
        Observable<BaseResponse<SplshBean>> observable = mModel.loadSplash();
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SplshBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SplshBean> entity) {
                        // Tests the opposite way from the other handlers: a code other than 1
                        // shows msg, while code 1 passes the SplshBean to showSplash.
                        if (entity.code != 1) {
                            mRootView.showMessage(entity.msg);
                        } else {
                            mRootView.showSplash(entity.data);
                        }
                    }
                });
    }
}
