/*
 * Declares a model that loads paged collected games and a single collection result, and a view
 * that receives both.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionContract {
    interface CollectionModel extends IModel {
        /**
         * The page and size ints are passed through to the implementation as given.
         */
        Observable<BaseResponse<List<GameEntity>>> loadCollectedGames(String pass, int page, int size);

        Observable<BaseResponse<CollectionResultEntity>> loadCollection(String gameId);
    }

    interface CollectionView extends IView {
        void showCollectedGames(List<GameEntity> games, boolean refresh);

        /**
         * Takes a position that loadCollection, which only gets a gameId, never returns, so the
         * caller must keep it from its own state.
         */
        void showCollection(CollectionResultEntity game, int position);
    }
}
