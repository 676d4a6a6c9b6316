/*
 * Declares the task screen, which works on two levels: paged master task categories and paged
 * child tasks under one master. It also covers claiming a master task's reward. The master string
 * links the levels, since it is passed to both getTaskChildren and getTaskReward.
 */
package com.lanviza.www.mvp.user;

import com.lanviza.arms.mvp.IModel;
import com.lanviza.arms.mvp.IView;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;

import io.reactivex.Observable;

/**
 * 任务
 */
public interface TaskContract {
    /**
     * showTaskReward takes an int position that getTaskReward does not return. Whoever calls
     * getTaskReward must therefore keep the list position from the request and pass it to this
     * callback.
     */
    interface View2 extends IView {

        /**
         * 显示任务列表
         *
         * @param taskCateGoryEntity
         * @param isRefresh
         */
        void showTaskCategories(TaskCateGoryEntity taskCateGoryEntity, boolean isRefresh);

        /**
         * 显示子任务列表
         *
         * @param taskChildEntity
         * @param isRefresh
         */
        void showTaskChildren(TaskChildEntity taskChildEntity, boolean isRefresh);

        /**
         * 展示任务奖励
         *
         * @param collectionResultEntity
         */
        void showTaskReward(CollectionResultEntity collectionResultEntity, int position);
    }

    /**
     * getTaskChildren pages within a single master, so its page count restarts for each master
     * string, apart from the paging of getTaskCategories.
     */
    interface Model extends IModel {

        //获取任务列表
        Observable<BaseResponse<TaskCateGoryEntity>> getTaskCategories(int page, int size);

        //领取主任务奖励
        Observable<BaseResponse<CollectionResultEntity>> getTaskReward(String master);

        //获取子任务列表
        Observable<BaseResponse<TaskChildEntity>> getTaskChildren(String master, int page, int size);

    }
}
