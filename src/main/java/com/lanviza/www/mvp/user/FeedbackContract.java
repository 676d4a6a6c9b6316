package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 反馈
 */
public interface FeedbackContract {
    /**
     * Told when the change was accepted (code 1).
     */
    interface View2 extends IView {
        void onSuccess();
    }

    /**
     * The feedback text is sent as one string, and the reply carries no typed payload.
     */
    interface Model extends IModel {
        //反馈
        Observable<BaseResponse> submitFeedback(String content);
    }
}
