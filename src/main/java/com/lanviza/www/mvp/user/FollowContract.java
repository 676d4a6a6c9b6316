package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 关注(粉丝、我的关注)
 */
public interface FollowContract {
    /**
     * Told when a code was sent (bind or untying SMS) and when the phone change was accepted.
     */
    interface View extends IView {

        /**
         * 绑定验证码已发送，开始倒计时
         */
        void startSendCodeCountDown();

        /**
         * 解绑验证码已发送，开始倒计时
         */
        void startUnbindCountDown();

        void onBindSuccess();
    }

    /**
     * Every call returns an untyped BaseResponse, so any list data has to be read by the caller.
     */
    interface Model extends IModel {

        //关注（我的关注、粉丝）
        Observable<BaseResponse> followUser(String userId);

        //粉丝列表
        Observable<BaseResponse> getFollowers();

        //我的关注列表
        Observable<BaseResponse> getFollowing(String userId, String action);

        //取消关注
        Observable<BaseResponse> unfollowUser(String userId, String action);
    }
}
