/*
 * Declares changing the password from the old value to the new one, which returns an untyped
 * BaseResponse. The view's only callback is onBindSuccess.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 修改密码
 */
public interface PasswordContract {
    /**
     * Told when the binding was accepted (code 1).
     */
    interface View2 extends IView {
        void onBindSuccess();
    }

    /**
     * Arguments run old password first, then new; swapping them would send the new value as the
     * current password.
     */
    interface Model extends IModel {

        //修改密码
        Observable<BaseResponse> changePassword(String oldPwd, String newPwd);
    }
}
