/*
 * Declares a model that loads reply messages by part and size and a view that shows each list with
 * a refresh flag.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ReplyPageContract {
    interface ReplyPageModel extends IModel {
        /**
         * Has the same signature as ReplyModel.loadReplies, returning a list of ReplyMessageEntity
         * inside a BaseResponse.
         */
        Observable<BaseResponse<List<ReplyMessageEntity>>> loadReplies(int part, int size);
    }

    interface ReplyPageView extends IView {
        void showReplies(List<ReplyMessageEntity> replies, boolean refresh);
    }
}
