/*
 * Loads a transaction list by type string and page, with two further int parameters, left and
 * multiple, passed to the model; the view gets each page and a hasMore flag.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.Observable;

public interface TransactionListContract {

    interface TransactionListModel extends IModel {

        Observable<BaseResponse<java.util.List<TransactionEntity>>> loadTransactionList(String type, int page, int pageSize, int left, int multiple);
    }

    interface TransactionListView extends IView {

        void showTransactionList(java.util.List<TransactionEntity> transactions, boolean hasMore);
    }
}
