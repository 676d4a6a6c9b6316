/*
 * Presenter for phone-and-code login. login asks the LoginModel for a response, retries on
 * failure, and then either records the signed-in player and closes the screen or shows the
 * server's message. Its results leave the screen through SpUtils storage and an event bus post.
 * The error handler is placed by LoginPresenter_MembersInjector after construction and, with the
 * other injected fields, cleared in onDestroy.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.mvp.contract2.LoginContract;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.LoginEntity;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    /**
     * Package-private so LoginPresenter_MembersInjector can set it. It is null until the factory's
     * injection step runs.
     */
    RxErrorHandler errorHandler;

    Application application;

    ImageLoader2 imageLoader;

    AppManager appManager;


    public LoginPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }


    /**
     * Both arguments go to the model unchanged. Nothing is validated here, so empty strings reach
     * the server, and its reply code decides the outcome.
     */
    public void login(String mobilePhone, String verifyCode) {
        Observable<BaseResponse<LoginEntity>> observable = mModel.login(mobilePhone, verifyCode);
        // The explicit type argument pins the transformer to BaseResponse<LoginEntity>, so compose
        // keeps the generic type the subscriber below expects.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxTransformers.<BaseResponse<LoginEntity>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        // On success the order is: store the player id, notify listeners (their
                        // reloads send it), then close the screen, so the host activity is still
                        // there when SpUtils writes to it.
                        if (response.code == 1) {
                            // Written under the key "user_id". When code is 1, response.data must
                            // be non-null, or this line throws before the event is posted.
                            SpUtils.put(mRootView.getHostActivity(), "user_id", response.data.player_id);
                            // EventBusEntity(1) is the same event MainPresenter.loadSignToday
                            // posts, so subscribers cannot tell the two apart by this value.
                            EventBusManager.getInstance().post(new EventBusEntity(1));
                            mRootView.killMyself();
                        } else {
                            // Any code other than 1, e.g. 0, keeps the screen open and only shows
                            // msg. Nothing is stored and no event is posted.
                            mRootView.showMessage(response.msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is destroyed before the injected references are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
