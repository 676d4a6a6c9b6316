/*
 * Declares a login model that sends a user name and password and returns a LoginEntity, and a view
 * that exposes its host FragmentActivity.
 */
package com.lanviza.www.mvp.contract2;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.LoginEntity;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        FragmentActivity getHostActivity();
    }

    interface LoginModel extends IModel {
        /**
         * Takes both credentials as plain strings and returns the result inside a BaseResponse.
         */
        Observable<BaseResponse<LoginEntity>> login(String userName, String passWord);
    }
}
