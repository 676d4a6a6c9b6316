/*
 * Declares how TransactionFragment gets its dependencies. The Builder takes an AppComponent
 * through initialize() and a TransactionView through injectTransactionFragment(). build() returns
 * the component, and inject() then receives the fragment.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import com.lanviza.www.mvp.ui.fragment.home.TransactionFragment;

/**
 * Trades tab of the game detail screen; implemented by TransactionComponentImpl, whose build()
 * throws if the app component or the view is missing.
 */
public interface TransactionComponent {
    void inject(TransactionFragment fragment);

    interface Builder {
        TransactionComponent build();

        Builder initialize(AppComponent appComponent);

        Builder injectTransactionFragment(TransactionContract.TransactionView view);
    }
}
