/*
 * Logs in a fresh player and finishes one task by collecting game 1002 through the API. It then
 * walks the task center: the category list, the task list opened from the first category's txt_do
 * button, and claiming the finished task. The claim is confirmed by reading the server's integral,
 * which goes from 0 to 10.
 */
package com.lanviza.www.mine;

import android.content.Intent;

import com.lanviza.www.AppTestRunner;
import com.lanviza.www.R;
import com.lanviza.www.Screens;
import com.lanviza.www.mvp.ui.activity.mine.TaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Task categories open their child tasks; a finished task's reward is claimed once. */
@RunWith(AppTestRunner.class)
public class TaskCenterTest {

    @Test
    public void categoryOpensItsTasksAndAFinishedTaskIsClaimed() throws Exception {
        FreshPlayer me = FreshPlayer.login();
        FreshPlayer.api().collectGame(me.form("game_id", "1002")).blockingFirst(); // finishes the task "收藏游戏"

        // Created but not yet visible, so the click happens before any data has arrived. Calling
        // early.visible() afterwards completes the lifecycle, to show that the early click left
        // the activity usable.
        ActivityController<TaskCenterActivity> early = Screens.create(TaskCenterActivity.class);
        early.get().findViewById(R.id.txt_shop).performClick(); // no mall link yet: nothing opens
        early.visible();

        TaskCenterActivity center = FreshPlayer.start(TaskCenterActivity.class);
        // The categories load asynchronously; the wait ends when both title rows are present.
        Screens.await("the categories", () -> FreshPlayer.texts(center, R.id.title).size() == 2);
        assertEquals(Arrays.asList("新手任务", "日常任务"), FreshPlayer.texts(center, R.id.title));
        assertEquals("0", FreshPlayer.texts(center, R.id.txt_integral).get(0));

        FreshPlayer.find(center.getWindow().getDecorView(), R.id.txt_do).get(0).performClick();
        Intent next = Screens.awaitNextStarted();
        // The first category passes its id tc1 as an extra, and the same activity class then shows
        // that category's tasks.
        assertEquals("tc1", next.getStringExtra("task_category_id"));
        TaskCenterActivity tasks = Screens.start(next);
        Screens.await("the tasks", () -> FreshPlayer.texts(tasks, R.id.title).size() == 2);
        assertEquals(Arrays.asList("绑定手机", "收藏游戏"), FreshPlayer.texts(tasks, R.id.title));
        // The second task row counts 1 of 1 because of the collect call made at the start.
        assertEquals("（1/1)", FreshPlayer.texts(tasks, R.id.task_count).get(1));

        FreshPlayer.find(tasks.getWindow().getDecorView(), R.id.txt_do).get(0).performClick(); // the unfinished row has none
        Screens.await("the reward", () -> ShadowToast.getLatestToast() != null);
        assertEquals("领取成功，积分+10", ShadowToast.getTextOfLatestToast());
        // The integral is read back from the category endpoint, page 1 with limit 20, confirming
        // the 10 points came from the claim.
        assertEquals(10, FreshPlayer.api().getTaskCategories(me.form("page", 1, "limit", 20)).blockingFirst().data.integral);
    }
}
