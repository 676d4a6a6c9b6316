/*
 * Declares binding or changing a phone number with an SMS code. The view declares no callbacks of
 * its own beyond IView.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 绑定or 修改绑定手机号
 */
public interface BindPhoneContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {

        //绑定or 修改手机号码
        Observable<BaseResponse> bindPhone(String phone, String code);
    }
}
