/*
 * Pairs a paged footprint request with its display callback. Unlike the list-returning contracts,
 * each page comes back as a single FooterPrintEntity rather than a List.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;

import io.reactivex.Observable;

/**
 * 足迹
 */
public interface FooterPrintContract {

    interface View2 extends IView {

        /**
         * 显示足迹列表
         *
         * @param footerPrintEntity
         * @param isRefresh
         */
        void showFooterPrints(FooterPrintEntity footerPrintEntity, boolean isRefresh);
    }

    interface Model extends IModel {
        //获取足迹列表
        Observable<BaseResponse<FooterPrintEntity>> getFooterPrints(int page, int size);
    }
}
