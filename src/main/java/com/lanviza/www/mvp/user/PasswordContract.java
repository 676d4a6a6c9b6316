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
     * This view adds nothing to IView, so the page gets only the base view callbacks.
     */
    interface View extends IView {
    }

    /**
     * Both passwords are passed as plain strings; the result carries no typed payload.
     */
    interface Model extends IModel {

        //修改密码
        Observable<BaseResponse> changePassword(String oldPwd, String newPwd);
    }
}
