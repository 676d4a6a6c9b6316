/*
 * Declares the paged list of gift-package codes. getGiftPackages takes a page and a size and
 * yields a List of GiftPackageEntity inside BaseResponse, which the view shows together with a
 * refresh flag.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GiftPackageEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 礼包兑换码
 */
public interface GiftPackageContract {
    interface View2 extends IView {
        /**
         * 显示礼包内容
         *
         * @param entityList
         * @param isRefresh  是否是刷新
         */
        void showGiftPackages(List<GiftPackageEntity> entityList, boolean isRefresh);
    }

    interface Model extends IModel {
        //礼包兑换码
        Observable<BaseResponse<List<GiftPackageEntity>>> getGiftPackages(int page, int size);
    }
}
