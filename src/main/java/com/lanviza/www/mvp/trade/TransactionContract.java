/*
 * Loads transactions one page at a time and hands each page to the view with a hasMore flag.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.Observable;

public interface TransactionContract {

    interface TransactionModel2 extends IModel {

        Observable<BaseResponse<java.util.List<TransactionEntity>>> loadTransactions(int page, int pageSize);
    }

    interface TransactionView extends IView {

        void showTransactions(java.util.List<TransactionEntity> transactions, boolean hasMore);
    }
}
