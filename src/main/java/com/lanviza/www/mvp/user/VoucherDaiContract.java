/*
 * Follows the same paged shape as the voucher contract, but for VoucherDaiEntity. getVoucherDai
 * returns a List for each page and a size, and showVoucherDai shows it with a refresh flag.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VoucherDaiContract {

    interface View2 extends IView {

        /**
         * 显示代金券
         *
         * @param vouchers
         * @param isRefresh
         */
        void showVoucherDai(List<VoucherDaiEntity> vouchers, boolean isRefresh);
    }

    interface Model extends IModel {

        //获取列表
        Observable<BaseResponse<List<VoucherDaiEntity>>> getVoucherDai(int page, int size);
    }
}
