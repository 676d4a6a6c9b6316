/*
 * Defines the game detail screen's view and model. The model loads details, share info and
 * collection results as Observables of BaseResponse. The view shows each of them and exposes its
 * host FragmentActivity.
 */
package com.lanviza.www.mvp.contract.feature;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.ShareEntity;

import io.reactivex.Observable;

public interface GameDetailContract {
    interface GameDetailView extends IView {
        void showGameDetail(GameDetailEntity data);

        void showShare(ShareEntity shareEntity);


        void showCollectResult(CollectionResultEntity result);

        FragmentActivity getHostActivity();
    }

    interface GameDetailModel2 extends IModel {
        Observable<BaseResponse<GameDetailEntity>> loadGameDetail(String gameId);

        Observable<BaseResponse<ShareEntity>> loadShareInfo();

        /**
         * Returns a CollectionResultEntity, while cancelCollect takes a recordId and returns an
         * untyped BaseResponse, so undoing a collect needs an id the caller already holds.
         */
        Observable<BaseResponse<CollectionResultEntity>> collectGame(String gameId);

        Observable<BaseResponse> cancelCollect(String recordId);

    }
}
