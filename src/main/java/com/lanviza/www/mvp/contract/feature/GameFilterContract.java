/*
 * Pairs a model that loads a GameFilterEntity and a list of CategoryBean with a view that has one
 * show method for each result.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.GameFilterEntity;

import io.reactivex.Observable;

import java.util.List;

public interface GameFilterContract {
    interface GameFilterModel extends IModel {
        Observable<BaseResponse<GameFilterEntity>> loadFilters();

        /**
         * Takes no arguments, unlike most loaders here, so the result does not depend on any
         * caller state.
         */
        Observable<BaseResponse<List<CategoryBean>>> loadCategories();
    }

    interface GameFilterView extends IView {
        void showFilters(GameFilterEntity list);

        void showCategories(List<CategoryBean> list);
    }
}
