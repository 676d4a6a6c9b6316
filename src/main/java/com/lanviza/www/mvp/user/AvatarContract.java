/*
 * Declares the avatar screen. The model uploads an image File and fetches the user's UserEntity.
 * The view supplies an RxPermissions instance and its host Activity, shows the user info and turns
 * an upload spinner on and off.
 */
package com.lanviza.www.mvp.user;

import android.app.Activity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.UserEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.io.File;

/**
 * 头像
 */
public interface AvatarContract {
    interface View2 extends IView {
        /**
         * 获取权限管理对象
         *
         * @return
         */
        RxPermissions getRxPermissions();

        /**
         * 显示用户信息
         *
         * @param user
         */
        void showUserInfo(UserEntity user);

        /**
         * 显示上传圈，上传时圈圈在旋转动,上传完成后隐藏
         *
         * @param isShow
         */
        void showUploading(boolean isShow);

        /**
         * 获取宿主Activity
         *
         * @return
         */
        Activity hostActivity();
    }

    /**
     * uploadAvatar returns an untyped BaseResponse, so it carries no user data; getUserInfo is the
     * call that yields a UserEntity for showUserInfo.
     */
    interface Model extends IModel {
        //上传头像
        Observable<BaseResponse> uploadAvatar(File avatarFile);

        //获取用户信息
        Observable<BaseResponse<UserEntity>> getUserInfo();

    }
}
