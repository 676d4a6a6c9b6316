/*
 * Passes getHostActivity straight to RxPermissions with no cast, so that method must already
 * return a type RxPermissions accepts.
 */
package com.lanviza.www.di.module.trade;

import com.lanviza.www.mvp.trade.ChildAccountContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class FragmentPermissionsModule {
    static RxPermissions provideRxPermissions(ChildAccountContract.ChildAccountView view) {
        return new RxPermissions(view.getHostActivity());
    }
}
