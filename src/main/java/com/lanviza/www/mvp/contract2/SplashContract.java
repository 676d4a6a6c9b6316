/*
 * Declares the splash screen contract. The model loads a SplshBean and category list as
 * Observables of BaseResponse. The view shows the splash, navigates to main and hands out a
 * CategoryDao, an RxPermissions instance and its host Activity.
 */
package com.lanviza.www.mvp.contract2;

import android.app.Activity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.SplshBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface SplashContract {
    interface SplashView extends IView {
        void showSplash(SplshBean bean);

        /**
         * Returns a CategoryDao from the view, so code holding the view can reach that data-access
         * object.
         */
        CategoryDao getPageAdapter();

        void navigateToMain();

        /**
         * Hands out the view's RxPermissions instance, so runtime permission requests can be made
         * by code that holds only the view.
         */
        RxPermissions getRxPermissions();

        Activity getHostActivity();
    }

    interface SplashModel2 extends IModel {
        Observable<BaseResponse<SplshBean>> loadSplash();
        /**
         * Returns the same category list type as MessageCenterModel.loadCategories.
         */
        Observable<BaseResponse<List<CategoryBean>>> loadCategories();
    }
}
