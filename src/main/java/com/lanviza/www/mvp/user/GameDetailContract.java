/*
 * Declares only a view that shows a List of GameDetailEntity. The model has no methods and the
 * file imports no Observable, so this contract defines no server call.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.GameDetailEntity;

import java.util.List;

/**
 * 游戏详情展示
 */
public interface GameDetailContract {
    interface View extends IView {

        /**
         * 显示游戏详情
         *
         * @param details
         */
        void showMyGameList(List<GameDetailEntity> details);
    }

    /**
     * View2 adds nothing to View, so any class that implements either one must provide
     * showMyGameList.
     */
    interface View2 extends View {
    }

    interface Model extends IModel {
    }
}
