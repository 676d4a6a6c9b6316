/*
 * Defines the trade listing editor: the model loads the user's child accounts, bargaining options,
 * minimum money and an existing listing by transaction id, uploads images and submits edits as
 * multipart parts, and the view shows each result. The view also hands out its host activity and
 * an RxPermissions instance, and has loading callbacks plus onPublishSuccess.
 */
package com.lanviza.www.mvp.trade;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BargingEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ChildreAccountEntity;
import com.lanviza.www.mvp.entity.EditTradeEntity;
import com.lanviza.www.mvp.entity.MinMoneyEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface ChildAccountContract {

    interface ChildAccountModel extends IModel {

        Observable<BaseResponse<java.util.List<ChildreAccountEntity>>> loadChildAccounts(String uid);

        /**
         * Images travel as prebuilt MultipartBody parts, so callers build the parts before this
         * call.
         */
        Observable<BaseResponse> uploadTradeImages(List<MultipartBody.Part> parts);

        Observable<BaseResponse<java.util.List<BargingEntity>>> loadBargings();

        Observable<BaseResponse<MinMoneyEntity>> loadMinMoney();

        /**
         * Edit fields are also sent as multipart parts, and the raw BaseResponse leaves data
         * untyped.
         */
        Observable<BaseResponse> submitTradeEdit(List<MultipartBody.Part> parts);

        Observable<BaseResponse<EditTradeEntity>> loadTradeEdit(String transactionId);
    }

    interface ChildAccountView extends IView {

        void showChildAccounts(java.util.List<ChildreAccountEntity> accounts);

        FragmentActivity getHostActivity();

        /**
         * showLoading toggles loading with a flag, while startLoading takes no argument.
         */
        void showLoading(boolean loading);

        void showBargings(java.util.List<BargingEntity> list);

        RxPermissions getRxPermissions();

        void showMinMoney(MinMoneyEntity minMoneyEntity);

        void showTradeEdit(EditTradeEntity editTradeEntity);

        void startLoading();

        /**
         * The listing was published or updated.
         */
        void onPublishSuccess();
    }
}
