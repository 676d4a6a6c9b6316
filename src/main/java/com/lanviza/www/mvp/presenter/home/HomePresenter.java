package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.ServiceEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Home tab presenter: the game categories (kept in the view's CategoryDao, then shown as tabs),
 * the unread message count and the customer-service contacts.
 */
public class HomePresenter extends BasePresenter<MessageCenterContract.MessageCenterModel, MessageCenterContract.MessageCenterView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader2 mImageLoader;
    AppManager mAppManager;

    public HomePresenter(MessageCenterContract.MessageCenterModel model, MessageCenterContract.MessageCenterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Categories from the server replace the stored ones, then become the tabs; a code other
     * than 1 shows the server's message.
     */
    public void loadCategories() {
        mModel.loadCategories()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CategoryBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CategoryBean>> entity) {
                        if (entity.code != 1) {
                            mRootView.showMessage(entity.msg);
                            return;
                        }
                        mRootView.getPageAdapter().deleteAllCategories();
                        for (CategoryBean bean : entity.data) {
                            if (mRootView.getPageAdapter().existsCategory(bean)) {
                                mRootView.getPageAdapter().updateCategory(bean);
                            } else {
                                mRootView.getPageAdapter().insertCategory(bean);
                            }
                        }
                        mRootView.showCategories(entity.data);
                    }
                });
    }

    /**
     * Only a code of 1 updates the badge.
     */
    public void loadUnReadCount() {
        mModel.loadUnreadCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UnReadCountEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UnReadCountEntity> entity) {
                        if (entity.code == 1) {
                            mRootView.showUnreadCount(entity.data);
                        }
                    }
                });
    }

    /**
     * Only a code of 1 hands the service contacts to the view.
     */
    public void loadServices() {
        mModel.loadService()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceEntity> entity) {
                        if (entity.code == 1) {
                            mRootView.showService(entity.data);
                        }
                    }
                });
    }
}
