/*
 * Pairs a paged request for the user's questions with its display callback. getQuestions takes a
 * page and a size, and the whole page arrives as one QuestionEntity together with an isRefresh
 * flag.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.QuestionEntity;

import io.reactivex.Observable;

/**
 * 我的问题
 */
public interface QuestionContract {
    interface View extends IView {

        /**
         * 显示问题列表
         *
         * @param question
         * @param isRefresh
         */
        void showQuestions(QuestionEntity question, boolean isRefresh);
    }

    interface Model extends IModel {
        //获取问题列表
        Observable<BaseResponse<QuestionEntity>> getQuestions(int page, int size);
    }
}
