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
     * The show and hide calls are meant to run as a pair around a follow request.
     */
    interface View extends IView {

        /**
         * 显示关注按钮dialog
         */
        void showFollowLoading();

        /**
         * 隐藏加载dialog
         */
        void hideFollowLoading();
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
