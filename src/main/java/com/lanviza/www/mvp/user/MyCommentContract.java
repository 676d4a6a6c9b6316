/*
 * Pairs a paged request for the user's comments with the callback that shows them. Each page
 * arrives as one MyCommentEntity, and isRefresh is passed on so the view can tell a refresh from a
 * later page.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.MyCommentEntity;

import io.reactivex.Observable;

/**
 * 我的评论
 */
public interface MyCommentContract {
    interface View2 extends IView {

        /**
         * 显示我的评论
         *
         * @param myCommentEntity
         * @param isRefresh
         */
        void showMyComments(MyCommentEntity myCommentEntity, boolean isRefresh);
    }

    interface Model extends IModel {

        //我的评论列表
        Observable<BaseResponse<MyCommentEntity>> getMyComments(int page, int size);
    }
}
