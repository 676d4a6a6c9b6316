/*
 * Declares the version check. checkUpdate sends a version string and returns an UpdateEntity,
 * which the view shows. No download or install step is declared here.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UpdateEntity;

import io.reactivex.Observable;

/**
 * 版本更新
 */
public interface UpdateContract {
    interface View2 extends IView {

        /**
         * 显示更新内容
         *
         * @param update
         */
        void showUpdate(UpdateEntity update);
    }

    interface Model extends IModel {

        //检查更新
        Observable<BaseResponse<UpdateEntity>> checkUpdate(String version);
    }
}
