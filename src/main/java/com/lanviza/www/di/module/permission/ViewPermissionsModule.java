/*
 * Makes an RxPermissions from View2's hostActivity(), which must be a FragmentActivity or the cast
 * throws.
 */
package com.lanviza.www.di.module.permission;

import android.support.v4.app.FragmentActivity;

import com.lanviza.www.mvp.user.AvatarContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class ViewPermissionsModule {
    static RxPermissions provideRxPermissions(AvatarContract.View2 view) {
        return new RxPermissions((FragmentActivity) view.hostActivity());
    }
}
