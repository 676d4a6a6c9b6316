/*
 * Declares a search contract. The model searches games by name with page and size. The view shows
 * results as a whole list or as a page with a refresh flag, and hands out a SearchLocalDao.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SearchResultEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface SearchModel extends IModel {
        Observable<BaseResponse<List<SearchResultEntity>>> searchGames(String gameName, int page, int size);
    }

    interface SearchView extends IView {
        void showResults(List<SearchResultEntity> list);

        /**
         * Returns a SearchLocalDao from the view, letting code that holds the view reach that
         * data-access object.
         */
        SearchLocalDao getSearchAdapter();

        /**
         * Differs from showResults only by the refresh flag.
         */
        void showResultsPage(List<SearchResultEntity> resultPage, boolean refresh);
    }
}
