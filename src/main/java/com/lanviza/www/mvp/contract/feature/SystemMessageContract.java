/*
 * Pairs a model that loads one SystemMessageEntity by a pass string with a view that shows it.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.SystemMessageEntity;

import io.reactivex.Observable;

public interface SystemMessageContract {
    interface SystemMessageModel extends IModel {
        /**
         * Returns a single entity rather than a list, unlike
         * SystemMessageListModel.loadSystemMessages.
         */
        Observable<BaseResponse<SystemMessageEntity>> loadSystemMessage(String pass);
    }

    interface SystemMessageView extends IView {
        void showSystemMessage(SystemMessageEntity systemMessageEntity);
    }
}
