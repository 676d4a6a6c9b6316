/*
 * Declares the login screen's view and its three model calls. Password login and code login both
 * yield a LoginEntity inside BaseResponse, while sendCode returns an untyped BaseResponse.
 */
package com.lanviza.www.mvp.login;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.LoginEntity;

import io.reactivex.Observable;

/**
 * 登录Contract
 */
public interface LoginContract {
    interface View2 extends IView {

        /**
         * 获取宿主Activity
         *
         * @return
         */
        FragmentActivity hostActivity();

        //登录成功结束页面
        void finishPage();
    }

    /**
     * Both login methods take arguments in the order mobile, secret, identifyCode, so callers must
     * not swap the password or code with identifyCode.
     */
    interface Model extends IModel {

        //密码登陆
        Observable<BaseResponse<LoginEntity>> loginWithPassword(String mobile, String password, String identifyCode);

        //验证码登陆
        Observable<BaseResponse<LoginEntity>> loginWithCode(String mobile, String code, String identifyCode);

        //发送验证码
        Observable<BaseResponse> sendCode(String mobile);
    }
}
