/*
 * Declares what the account-existence check needs: the view gets a start notice and an ExsitEntity
 * result, and the model can check a mobile, request an SMS code and bind an existing account. Each
 * model call returns an RxJava Observable of BaseResponse.
 */
package com.lanviza.www.mvp.login;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ExsitEntity;

import io.reactivex.Observable;

/**
 * 检测账号是否存在的Contract
 */
public interface ExistContract {
    interface View2 extends IView {

        /**
         * 开始请求时调用
         */
        void onCheckStart();

        /**
         * Receives the ExsitEntity from checkExist; neither requestVerify nor bindAccount has a
         * matching callback in this view.
         */
        void showExist(ExsitEntity exist);
    }

    interface Model extends IModel {

        //检测账户是否存在
        Observable<BaseResponse<ExsitEntity>> checkExist(String mobile);

        //请求短信验证码
        Observable<BaseResponse> requestVerify(String mobile);

        //绑定已存在账号
        Observable<BaseResponse> bindAccount(String mobile, String password, String verifyCode);
    }
}
