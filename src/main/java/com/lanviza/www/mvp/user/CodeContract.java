package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 校验原绑定手机验证码
 */
public interface CodeContract {
    /**
     * onSuccess is called when the server accepts the request (code 1).
     */
    interface View2 extends IView {
        void onSuccess();
    }

    /**
     * Note the argument order: the code comes first and the phone second.
     */
    interface Model extends IModel {

        //校验原绑定手机短信验证码
        Observable<BaseResponse> verifyCode(String code, String phone);

    }
}
