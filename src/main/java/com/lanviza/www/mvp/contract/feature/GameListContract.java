/*
 * Declares a model that loads a game list and a view that shows it with a refresh flag and exposes
 * its FragmentActivity.
 */
package com.lanviza.www.mvp.contract.feature;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GameListContract {
    interface GameListModel2 extends IModel {
        /**
         * Takes type and id as strings and part and size as ints, returning one list for
         * showGames.
         */
        Observable<BaseResponse<List<GameEntity>>> loadGames(String type, String id, int part, int size);
    }

    interface GameListView extends IView {
        void showGames(List<GameEntity> games, boolean refresh);

        FragmentActivity getActivity();
    }
}
