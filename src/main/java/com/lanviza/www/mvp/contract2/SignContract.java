/*
 * Declares a contract whose model loads sign data, today's sign data and update info for a version
 * string. The view shows sign and update results and exposes its host Activity.
 */
package com.lanviza.www.mvp.contract2;

import android.app.Activity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SignEntity;
import com.lanviza.www.mvp.entity.SignTodayEntity;
import com.lanviza.www.mvp.entity.UpdateEntity;

import io.reactivex.Observable;

public interface SignContract {
    interface SignModel extends IModel {
        Observable<BaseResponse<SignEntity>> loadSign();

        /**
         * Returns a SignTodayEntity, which no view method in this contract takes.
         */
        Observable<BaseResponse<SignTodayEntity>> loadSignToday();

        Observable<BaseResponse<UpdateEntity>> loadUpdate(String version);
    }

    interface SignView extends IView {
        void showSign(SignEntity sign);

        void showUpdate(UpdateEntity update);

        /**
         * Returns an android.app.Activity, where other contracts here return a FragmentActivity.
         */
        Activity getHostActivity();
    }
}
