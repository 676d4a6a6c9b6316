/*
 * Declares the paged transaction history. getTransactions takes a page and a size and yields a
 * List of TransactionEntity inside BaseResponse, which the view shows with a flag that marks a
 * refresh.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 交易记录
 */
public interface TransactionContract {
    interface View extends IView {
        /**
         * 显示交易记录
         *
         * @param transactionList
         * @param isRefresh
         */
        void showTransactions(List<TransactionEntity> transactionList, boolean isRefresh);
    }

    interface Model extends IModel {
        //交易记录
        Observable<BaseResponse<List<TransactionEntity>>> getTransactions(int page, int size);
    }
}
