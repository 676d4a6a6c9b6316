/*
 * Pairs a model that submits a share string and loads a ShareEntity with a view that shows the
 * loaded share content.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ShareEntity;

import io.reactivex.Observable;

public interface ShareActionContract {
    interface ShareActionModel extends IModel {
        /**
         * Returns an untyped BaseResponse, while loadShareInfo returns a typed ShareEntity for
         * showShare.
         */
        Observable<BaseResponse> submitShare(String share);
        Observable<BaseResponse<ShareEntity>> loadShareInfo();
    }

    interface ShareActionView extends IView {
        void showShare(ShareEntity content);
    }
}
