/*
 * Declares loading the user agreement. getUserAgent takes no arguments and yields a
 * UserAgentEntity, which the view displays through its single callback.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UserAgentEntity;

import io.reactivex.Observable;

/**
 * 用户协议
 */
public interface UserAgentContract {
    interface View2 extends IView {

        /**
         * 显示用户协议内容
         *
         * @param userAgent
         */
        void showUserAgent(UserAgentEntity userAgent);
    }

    interface Model extends IModel {

        //用户协议
        Observable<BaseResponse<UserAgentEntity>> getUserAgent();
    }
}
