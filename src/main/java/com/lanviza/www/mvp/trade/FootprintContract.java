/*
 * Loads paged footprint data and paged keyword search results; the view shows footprints, replaces
 * or appends search results, and supplies a SearchLocalDao through getAdapter.
 */
package com.lanviza.www.mvp.trade;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;

import io.reactivex.Observable;

public interface FootprintContract {

    interface FootprintModel extends IModel {

        Observable<BaseResponse<FooterPrintEntity>> loadFootprints(int page, int pageSize);

        Observable<BaseResponse<java.util.List<SearchResultEntity>>> loadSearchResults(String keyword, int page, int pageSize);
    }

    interface FootprintView extends IView {

        void showFootprints(FooterPrintEntity data);

        void showSearchResults(java.util.List<SearchResultEntity> data);

        /**
         * Adds a later page to the shown results; hasMore tells the view whether another page
         * exists.
         */
        void appendSearchResults(java.util.List<SearchResultEntity> data, boolean hasMore);

        /**
         * getAdapter returns a SearchLocalDao.
         */
        SearchLocalDao getAdapter();
    }
}
