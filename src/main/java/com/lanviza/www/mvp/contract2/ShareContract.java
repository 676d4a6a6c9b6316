/*
 * Pairs a model that submits a share string and loads a ShareEntity with a view that shows the
 * loaded share content.
 */
package com.lanviza.www.mvp.contract2;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ShareEntity;

import io.reactivex.Observable;

public interface ShareContract {
    interface ShareModel extends IModel {
        /**
         * Returns an untyped BaseResponse, while loadShareInfo returns the ShareEntity that
         * showShare takes.
         */
        Observable<BaseResponse> submitShare(String share);
        Observable<BaseResponse<ShareEntity>> loadShareInfo();
    }

    interface ShareView extends IView {
        void showShare(ShareEntity content);
    }
}
