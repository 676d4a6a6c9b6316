/*
 * Pairs a paged request for answers with the view callback that shows them. getAnswers takes a
 * page index and a page size, and the whole page arrives as one AnswerEntity.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 我的回答
 */
public interface AnswerContract {
    interface View extends IView {

        /**
         * 显示回答列表
         *
         * @param answer
         * @param isRefresh
         */
        void showAnswers(AnswerEntity answer, boolean isRefresh);
    }

    interface Model extends IModel {

        //获取回答列表
        Observable<BaseResponse<AnswerEntity>> getAnswers(int page, int size);
    }
}
