/*
 * Declares the recharge screen. The model loads the recharge options as a RechargeBean, sends an
 * orderinfo string through getRechargeOrder and reads the balance as a UserEntity. The view has a
 * show method for each loaded result, plus one no-argument completion callback.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.RechargeBean;
import com.lanviza.www.mvp.entity.UserEntity;

import io.reactivex.Observable;

public interface RechargeContract {
    interface View2 extends IView {
        /**
         * A withdrawal went through.
         */
        void showWithdrawalDone();

        /**
         * 显示充值信息
         *
         * @param rechargeBean
         */
        void showRechargeInfo(RechargeBean rechargeBean);

        /**
         * 显示余额
         *
         * @param user
         */
        void showBalance(UserEntity user);
    }

    /**
     * getBalance returns a full UserEntity, so showBalance receives the whole user object and has
     * to read the balance from it. getRechargeOrder returns an untyped BaseResponse.
     */
    interface Model extends IModel {

        //获取充值金额等
        Observable<BaseResponse<RechargeBean>> getRechargeInfo();

        //获取充值成功返回的订单信息、
        Observable<BaseResponse> getRechargeOrder(String orderinfo);

        //获取用户信息
        Observable<BaseResponse<UserEntity>> getBalance();
    }
}
