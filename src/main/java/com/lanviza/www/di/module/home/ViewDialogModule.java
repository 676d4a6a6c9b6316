/*
 * Builds a LoadingDialog on the game home view's activity with the fixed message "加载中..."; each
 * call makes a new one.
 */
package com.lanviza.www.di.module.home;

import com.lanviza.arms.base.BaseDialog;
import com.lanviza.www.commonres.dialog.LoadingDialog;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;

public abstract class ViewDialogModule {

    static BaseDialog provideLoadingDialog(GameHomeContract.GameHomeView view) {
        return new LoadingDialog
                .Builder(view.getActivity())
                .setMessage("加载中...")
                .create();
    }
}
