/*
 * Declares the game home screen's contract. The model loads paged games and adverts by space name.
 * The view shows games with a refresh flag, hot games, speakers and adverts, and exposes its
 * FragmentActivity.
 */
package com.lanviza.www.mvp.contract.feature;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GameHomeContract {
    interface GameHomeModel extends IModel {
        /**
         * The final on type does not bind implementations: a parameter modifier is not part of the
         * method signature, so implementations may omit it.
         */
        Observable<BaseResponse<List<GameEntity>>> loadGames(String gameId, int page, int size, final int type);

        Observable<BaseResponse<List<AdvertEntity>>> loadAdverts(String spaceName);
    }

    interface GameHomeView extends IView {
        void showGames(List<GameEntity> games, boolean refresh);

        /**
         * Takes no refresh flag, unlike showGames, so each call hands over the whole list.
         */
        void showHotGames(List<GameEntity> list);

        void showSpeakers(List<SpeakerEntity> list);

        void showAdverts(List<AdvertEntity> list);

        /**
         * Gives callers holding only the view its FragmentActivity.
         */
        FragmentActivity getActivity();
    }
}
