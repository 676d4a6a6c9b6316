/*
 * Declares the paged list of collected games. getCollectionGames takes a page and a size and
 * yields a List of CollectionGameEntity inside BaseResponse. The view receives that list with a
 * flag that tells a refresh from a further page.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionGameEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 收藏游戏
 */
public interface CollectionGameContract {
    interface View extends IView {
        /**
         * 显示游戏列表
         *
         * @param collectionGameList
         * @param isRefresh          是否是刷新
         */
        void showCollectionGames(List<CollectionGameEntity> collectionGameList, boolean isRefresh);
    }

    interface Model extends IModel {
        //收藏的游戏
        Observable<BaseResponse<List<CollectionGameEntity>>> getCollectionGames(int page, int size);
    }
}
