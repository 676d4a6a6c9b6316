/*
 * Declares a paged voucher list. getVouchers takes a page and a size and returns a List of
 * VoucherEntity inside BaseResponse, which is handed to showVouchers with a refresh flag.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VoucherContract {

    interface View2 extends IView {

        /**
         * 显示代金券
         *
         * @param vouchers
         * @param isRefresh
         */
        void showVouchers(List<VoucherEntity> vouchers, boolean isRefresh);
    }

    interface Model extends IModel {

        //获取列表
        Observable<BaseResponse<List<VoucherEntity>>> getVouchers(int page, int size);
    }
}
