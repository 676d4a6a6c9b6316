/*
 * Pairs a model that loads paged transactions for a user id with a view that shows them with a
 * refresh flag.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.TransactionEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TransactionContract {
    interface TransactionModel2 extends IModel {
        /**
         * Takes the userId as a string, followed by page and size as ints.
         */
        Observable<BaseResponse<List<TransactionEntity>>> loadTransactions(String userId, int page, int size);
    }

    interface TransactionView extends IView {
        void showTransactions(List<TransactionEntity> transactions, boolean refresh);
    }
}
