/*
 * Contract that DaggerTransactionComponent implements: its builder takes the app-wide component
 * and a TransactionListView, and build returns the component that injects TransactionFragment.
 */
package com.lanviza.www.di.transaction;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.trade.TransactionListContract;
import com.lanviza.www.mvp.ui.fragment.transaction.TransactionFragment;

public interface TransactionComponent {
    void inject(TransactionFragment fragment);
    interface Builder {
        TransactionComponent build();
        Builder appComponent(AppComponent appComponent);
        Builder view(TransactionListContract.TransactionListView view);
    }
}
