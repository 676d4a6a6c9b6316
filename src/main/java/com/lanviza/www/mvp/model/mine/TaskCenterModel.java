/*
 * Drives a task center with three requests built on the common parameter map. getTaskCategories
 * pages through categories, getTaskChildren pages through tasks, and getTaskReward claims a reward
 * through receiveTask. getTaskChildren narrows its listing by task_category_id, and getTaskReward
 * names one task by task_id. The model keeps no state between these calls.
 */
package com.lanviza.www.mvp.model.mine;

import android.app.Application;

import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.mvp.BaseModel;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.BaseResponse;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.user.TaskContract;

import io.reactivex.Observable;

import java.util.HashMap;

public class TaskCenterModel extends BaseModel implements TaskContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public TaskCenterModel(AppManager2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TaskCateGoryEntity>> getTaskCategories(int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page", page);
        params.put("limit", limit);
        return repositoryManager.obtainService(MainApiService.class).getTaskCategories(params);
    }

    @Override
    public Observable<BaseResponse<CollectionResultEntity>> getTaskReward(String taskId) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        // TaskId goes out as a String under the task_id key, and an empty or null id is not
        // rejected here.
        params.put("task_id",taskId);
        return repositoryManager.obtainService(MainApiService.class).receiveTask(params);
    }

    @Override
    public Observable<BaseResponse<TaskChildEntity>> getTaskChildren(String categoryId, int page, int limit) {
        HashMap<String,Object> params = ChannelUtils.buildCommonParams();
        params.put("page",page);
        params.put("limit",limit);
        // The category id is sent alongside page and limit, and like them it is passed on without
        // any checks.
        params.put("task_category_id",categoryId);
        return repositoryManager.obtainService(MainApiService.class).getTaskChildren(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
