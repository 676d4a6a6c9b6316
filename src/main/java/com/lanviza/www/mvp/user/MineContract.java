/*
 * Declares the two loads on the mine tab: the personal MineEntity and the unread message count.
 * Each is fetched by its own model Observable and shown through its own view callback. Neither
 * call takes arguments, so neither depends on the other's result and they can run in any order.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MineEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;

import io.reactivex.Observable;

/**
 * 我的tab
 */
public interface MineContract {
    interface View2 extends IView {

        /**
         * 显示我的信息
         *
         * @param mineEntity
         */
        void showMine(MineEntity mineEntity);

        /**
         * 显示未读消息数量
         *
         * @param unReadCountEntity
         */
        void showUnReadCount(UnReadCountEntity unReadCountEntity);
    }

    interface Model extends IModel {

        //获取个人信息
        Observable<BaseResponse<MineEntity>> getMine();

        //获取未读消息数量
        Observable<BaseResponse<UnReadCountEntity>> getUnReadCount();

    }
}
