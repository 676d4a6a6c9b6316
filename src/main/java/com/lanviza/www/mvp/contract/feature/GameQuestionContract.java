/*
 * Pairs a model that loads paged game questions and submits answers with a view that shows the
 * questions and is told when an answer is submitted.
 */
package com.lanviza.www.mvp.contract.feature;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.GameQuestionEntity;

import io.reactivex.Observable;

public interface GameQuestionContract {
    interface GameQuestionModel extends IModel {
        Observable<BaseResponse<GameQuestionEntity>> loadQuestions(String game, int page, int size);
        /**
         * Returns an untyped BaseResponse, and onAnswerSubmitted takes nothing, so no reply data
         * reaches the view through this contract.
         */
        Observable<BaseResponse> submitAnswer(String question, String answer);
    }

    interface GameQuestionView extends IView {
        void showQuestions(GameQuestionEntity quesions, boolean more);
        void onAnswerSubmitted();
    }
}
