/*
 * Declares a model that loads a question's detail page and fabulous data and posts answers, and a
 * view that receives each result.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;

import io.reactivex.Observable;

public interface QuestionDetailContract {
    interface QuestionDetailModel2 extends IModel {
        Observable<BaseResponse<QuestionDetailEntity>> loadQuestionDetail(String gameId, int page, int size);

        Observable<BaseResponse<FabulousEntity>> loadFabulous(String gameId);

        /**
         * Returns an untyped BaseResponse, and onAnswerPosted takes no argument, so only success
         * or failure can be signalled through it.
         */
        Observable<BaseResponse> postAnswer(String questionId, String content, String gameId);
    }

    interface QuestionDetailView extends IView {

        void showQuestionDetail(QuestionDetailEntity questionDetail, boolean more);

        /**
         * Takes an entityId where the showFabulous methods of the review and comment detail views
         * take a position.
         */
        void showFabulous(FabulousEntity list, int entityId);

        void onAnswerPosted();
    }
}
