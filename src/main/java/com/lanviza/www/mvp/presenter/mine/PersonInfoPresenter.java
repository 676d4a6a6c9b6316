/*
 * Drives the personal-info screen: loading the user's profile, asking for storage and camera
 * permissions, and uploading a new avatar file. Network calls run on the IO scheduler, retry up to
 * three times two seconds apart, are composed with RxTransformers.bindLifecycle on the view, and
 * report transport errors through the RxErrorHandler. A successful avatar upload is posted on the
 * app's event bus so that subscribers can react. The permission step only reports its outcome to
 * the view and does not start an upload itself.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.PermissionUtil;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.user.AvatarContract;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PersonInfoPresenter extends BasePresenter<AvatarContract.Model, AvatarContract.View2> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader2 imageLoader;
    Application application;

    public PersonInfoPresenter(AvatarContract.Model model,
                               AvatarContract.View2 rootView) {
        super(model, rootView);
    }

    public void uploadAvatar(File file) {
        // The file is passed to the model as given; no size or type check is made here.
        mModel.uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // The server message is shown on every response, whether or not it
                        // succeeded.
                        mRootView.showMessage(data.msg);
                        if (data.code == 1) {
                            // The event is posted only for code 1, so a rejected upload sends no
                            // event.
                            EventBusManager.getInstance().post(new EventBusEntity(1));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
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

    public void loadUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserEntity> data) {
                        // Code 1 delivers the profile; any other code shows only the server
                        // message.
                        if (data.code == 1) {
                            mRootView.showUserInfo(data.data);
                        } else {
                            mRootView.showMessage(data.msg);
                        }
                    }
                });
    }

    public void requestPermission() {
        // Camera and external storage read and write are requested together. A grant sets the
        // uploading state to true. A plain denial and a never-ask denial both set it to false, so
        // the view cannot tell the two apart.
        PermissionUtil.requestPermissions(new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                mRootView.showUploading(true);
            }

            @Override
            public void onDenied(List<String> permissions) {
                mRootView.showUploading(false);
            }

            @Override
            public void onNeverAsk(List<String> permissions) {
                mRootView.showUploading(false);
            }
        }, mRootView.getRxPermissions(), errorHandler, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
