/*
 * Declares the injection entry point for CollectionProductFragment and a Builder contract that
 * takes a TransactionContract.View and the AppComponent before build() produces the component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.fragment.mine.CollectionProductFragment;
import com.lanviza.www.mvp.user.TransactionContract;

public interface CollectionProductComponent {
    void inject(CollectionProductFragment fragment);

    interface Builder {
        CollectionProductComponent.Builder view(TransactionContract.View view);
        CollectionProductComponent.Builder appComponent(AppComponent appComponent);         // 必须

        CollectionProductComponent build();
    }
}
