/*
 * Describes the rebate form flow: the model fetches or checks a rebate's details for a user and
 * submits the filled-in role id, server and recharge amount, and the view shows the fetched
 * details.
 */
package com.lanviza.www.mvp.contract;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FillRebateEntity;

import io.reactivex.Observable;

/**
 * Contract for fill rebate detail.
 */
public interface FillRebateContract {

    interface FillRebateModel extends IModel {

        Observable<BaseResponse<FillRebateEntity>> fetchRebateInfo(String rebateId, String uid);

        /**
         * The recharge amount travels as a String, and the raw BaseResponse leaves data untyped.
         */
        Observable<BaseResponse> submitRebate(String rebateId, String gameRoleId, String gameServer, String rechargeMoney);

        Observable<BaseResponse<FillRebateEntity>> checkRebate(String rebateId, String uid);
    }

    interface FillRebateView extends IView {

        void showRebateInfo(FillRebateEntity rebate);
    }
}
