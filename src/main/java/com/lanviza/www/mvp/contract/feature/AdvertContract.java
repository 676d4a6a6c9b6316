/*
 * Declares the advert screen's contract as a model and view pair. Each model method returns an
 * RxJava Observable of a BaseResponse. The view receives adverts, games, a page of games and
 * speakers, and hands out its FragmentActivity.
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

public interface AdvertContract {
    interface AdvertModel extends IModel {
        Observable<BaseResponse<List<AdvertEntity>>> loadAdverts(String id);

        Observable<BaseResponse<List<GameEntity>>> loadGames(String space, int gameType, int part, int type);

        Observable<BaseResponse<List<SpeakerEntity>>> loadSpeakers();
    }

    interface AdvertView extends IView {
        void showAdverts(List<AdvertEntity> list);

        void showGames(List<GameEntity> list);

        /**
         * Takes a refresh flag that showGames lacks, so one list type can be handed over in two
         * modes chosen by the caller.
         */
        void showGamePage(List<GameEntity> gamePage, boolean refresh);

        void showSpeakers(List<SpeakerEntity> list);

        /**
         * Lets code that holds only the view interface reach its FragmentActivity.
         */
        FragmentActivity getActivity();
    }
}
