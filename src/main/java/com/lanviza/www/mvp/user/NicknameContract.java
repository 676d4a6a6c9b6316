/*
 * Declares nickname changes. changeNickname sends the user id, the new nickname and access_token
 * in that order. The view declares no callbacks beyond IView.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 昵称修改
 */
public interface NicknameContract {

    interface View2 extends IView {

    }

    interface Model extends IModel {

        //修改昵称
        Observable<BaseResponse> changeNickname(String userId, String newNickname, String access_token);

    }
}
