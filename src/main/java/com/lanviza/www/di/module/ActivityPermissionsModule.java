/*
 * Makes an RxPermissions bound to the splash view's host activity, which must be a
 * FragmentActivity or the cast throws.
 */
package com.lanviza.www.di.module;

import android.support.v4.app.FragmentActivity;

import com.lanviza.www.mvp.contract2.SplashContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class ActivityPermissionsModule {
    static RxPermissions provideRxPermissions(SplashContract.SplashView view) {
        return new RxPermissions((FragmentActivity) view.getHostActivity());
    }
}
