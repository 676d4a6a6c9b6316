/*
 * Declares a model that loads a comment's detail page and fabulous data and posts a comment, and a
 * view that receives each result as its Observable resolves.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;

import io.reactivex.Observable;

public interface CommentDetailContract {
    interface CommentDetailModel2 extends IModel {
        /**
         * Selects a comment by commentId and id and a page by page and size, returning one
         * CommentDetailEntity for that page.
         */
        Observable<BaseResponse<CommentDetailEntity>> loadCommentDetail(String commentId, String id, int page, int size);

        Observable<BaseResponse<FabulousEntity>> loadFabulous(String gameId);

        /**
         * Returns an untyped BaseResponse, and onCommentPosted takes no argument, so no payload
         * from the reply reaches the view through this contract.
         */
        Observable<BaseResponse> postComment(String commentId, int type, String content, String gameId);
    }

    interface CommentDetailView extends IView {
        void showCommentDetail(CommentDetailEntity commentDetail, boolean refresh);

        void showFabulous(FabulousEntity list, int position);

        void onCommentPosted();
    }
}
