/*
 * Pairs a paged loader of a user's apply records with a view that displays each loaded page along
 * with a hasMore flag.
 */
package com.lanviza.www.mvp.contract;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.ApplyEntity;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for managing apply records.
 */
public interface ApplyContract {

    interface ApplyModel extends IModel {

        /**
         * Returns a stream that yields the server response for one page; the record list sits in
         * the response's data field.
         */
        Observable<BaseResponse<List<ApplyEntity>>> loadApplies(String userId, int page, int pageSize);
    }

    interface ApplyView extends IView {

        void showApplies(List<ApplyEntity> applies, boolean hasMore);
    }
}
