/*
 * Loads the user's orders one page at a time, filtered by an integer type, and hands each page to
 * the view with a hasMore flag.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyOrderEntity;

import io.reactivex.Observable;

public interface MyOrderContract {

    interface MyOrderModel2 extends IModel {

        Observable<BaseResponse<java.util.List<MyOrderEntity>>> loadMyOrders(int type, int page, int pageSize);
    }

    interface MyOrderView extends IView {

        void showMyOrders(java.util.List<MyOrderEntity> orders, boolean hasMore);
    }
}
