/*
 * Declares a model that loads paged vouchers and uses one by code id, and a view that shows the
 * vouchers and a status change at a list position.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameVoucherEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VoucherContract {
    interface VoucherModel2 extends IModel {
        Observable<BaseResponse<List<GameVoucherEntity>>> loadVouchers(String pass, int page, int size);

        /**
         * Returns an untyped BaseResponse, so showVoucherStatus gets only the position the caller
         * kept, not data from the reply.
         */
        Observable<BaseResponse> useVoucher(String codeId);
    }

    interface VoucherView extends IView {
        void showVouchers(List<GameVoucherEntity> list, boolean refresh);

        void showVoucherStatus(int position);
    }
}
