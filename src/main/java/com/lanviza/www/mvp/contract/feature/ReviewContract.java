/*
 * Declares the review list contract. The model loads paged reviews and fabulous data by id. The
 * view shows reviews with a refresh flag and fabulous results with a position, and exposes its
 * FragmentActivity.
 */
package com.lanviza.www.mvp.contract.feature;

import android.support.v4.app.FragmentActivity;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ReviewContract {
    interface ReviewModel2 extends IModel {
        Observable<BaseResponse<List<ReviewEntity>>> loadReviews(String id, int page, int size);

        Observable<BaseResponse<FabulousEntity>> loadFabulous(String id);
    }

    interface ReviewView extends IView {
        void showReviews(List<ReviewEntity> reviews, boolean refresh);

        /**
         * Takes a position that loadFabulous never returns, so the caller has to keep it from the
         * item that started the request.
         */
        void showFabulous(FabulousEntity list, int position);

        FragmentActivity getActivity();
    }
}
