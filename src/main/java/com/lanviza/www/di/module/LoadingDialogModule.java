/*
 * Builds a LoadingDialog on the login view's host activity with the fixed message "加载中..."; each
 * call makes a new dialog.
 */
package com.lanviza.www.di.module;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.commonres.dialog.LoadingDialog;
import com.lanviza.www.mvp.contract2.LoginContract;

public abstract class LoadingDialogModule {

    static BaseDialog provideLoadingDialog(LoginContract.LoginView view) {
        return new LoadingDialog
                .Builder(view.getHostActivity())
                .setMessage("加载中...")
                .create();
    }
}
