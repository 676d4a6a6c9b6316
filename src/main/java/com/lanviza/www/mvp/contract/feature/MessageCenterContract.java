/*
 * Declares the message center contract. The model loads categories, an unread count and service
 * info as Observables of BaseResponse. The view shows each result and hands out a CategoryDao.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.ServiceEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MessageCenterContract {
    interface MessageCenterModel extends IModel {
        Observable<BaseResponse<List<CategoryBean>>> loadCategories();

        Observable<BaseResponse<UnReadCountEntity>> loadUnreadCount();

        Observable<BaseResponse<ServiceEntity>> loadService();
    }

    interface MessageCenterView extends IView {
        void showCategories(List<CategoryBean> list);

        /**
         * Returns a CategoryDao from the view, so code holding the view can reach that data-access
         * object.
         */
        CategoryDao getPageAdapter();

        void showUnreadCount(UnReadCountEntity countEntity);

        /**
         * Receives the ServiceEntity that loadService returns wrapped in a BaseResponse.
         */
        void showService(ServiceEntity service);
    }
}
