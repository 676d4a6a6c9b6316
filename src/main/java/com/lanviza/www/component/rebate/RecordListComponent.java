/*
 * Contract for injecting a RecordListFragment. Its Builder takes the AppComponent and a
 * RebateRecordContract.RebateRecordView, and each setter returns the builder so calls chain before
 * build().
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.RebateRecordContract;
import com.lanviza.www.mvp.ui.fragment.rebate.RecordListFragment;

/**
 * Implemented by DaggerRecordListComponent, whose build() throws if appComponent or view is
 * missing.
 */
public interface RecordListComponent {
    void inject(RecordListFragment fragment);

    interface Builder {
        RecordListComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(RebateRecordContract.RebateRecordView view);
    }
}
