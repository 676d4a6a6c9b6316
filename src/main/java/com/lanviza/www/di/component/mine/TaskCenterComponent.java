package com.lanviza.www.di.component.mine;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.ui.activity.mine.TaskCenterActivity;
import com.lanviza.www.mvp.user.TaskContract;

/**
 * Injector for TaskCenterActivity; its builder's view is a TaskContract.View2.
 */
public interface TaskCenterComponent {

    void inject(TaskCenterActivity taskCenterActivity);

    /**
     * Set appComponent and view before calling build.
     */
    interface Builder {
        TaskCenterComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder view(TaskContract.View2 view);
    }
}
