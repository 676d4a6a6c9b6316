package com.lanviza.www.web;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.AppTestRunner;
import com.lanviza.www.Screens;
import com.lanviza.www.app.utils.ChannelUtils;
import com.lanviza.www.mvp.entity.LoginEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;
import com.lanviza.www.mvp.model.api.MainApiService;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app page loads its URL; the page's share link shares the server's content and records the share. */
@RunWith(AppTestRunner.class)
public class AgentWebTest {

    @Test
    public void shareLinkSharesAndRecordsThenClosePageCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainApiService api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(MainApiService.class);
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        String name = "web" + System.nanoTime() % 1000000;
        form.put("username", name);
        form.put("password", "123456");
        form.put("confirm", "123456");
        LoginEntity user = api.registerAccount(form).blockingFirst().data;
        SpUtils.put(app, "user_id", user.player_id);
        SpUtils.putBoolean(app, "is_login", true);
        assertEquals(1, shareTaskStatus(api));

        String url = System.getProperty("app.base.url") + "h5/share";
        AgentWebActivity page = Screens.start(new Intent(app, AgentWebActivity.class).putExtra("weburl", url));
        WebView web = webViewOf(page.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page's share buttons navigate to .../qqShare, .../weixinShare: the app intercepts it and asks the server what to share.
        // QQ is not installed: the share fails and nothing is recorded
        shareTo(web, url + "/qqShare", null, "QQ好友");
        Screens.await("the failure told", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shareTaskStatus(api));
        // WeChat is installed: the server's content goes to it and the share is recorded
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareUI");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, send);
        shareTo(web, url + "/weixinShare", ShadowAlertDialog.getLatestAlertDialog(), "微信好友");
        Screens.await("the share recorded", () -> shareTaskStatus(api) == 2);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", shared.getPackage());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("好玩的游戏都在这里") && text.contains(System.getProperty("app.base.url") + "h5/share"));

        // with pages to go back to, the close request still closes the screen
        shadowOf(web).setCanGoBack(true);
        assertFalse(page.isFinishing());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "/closePage");
        assertTrue(page.isFinishing());
    }

    /** The WebView the page shows. */
    public static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page navigates to a share link; the share targets shown for it (a new dialog), then one is chosen. */
    private static void shareTo(WebView web, String link, AlertDialog previous, String target) {
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Screens.await("the share targets", () -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        AlertDialog targets = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(targets).clickOnItem(Arrays.asList(shadowOf(targets).getItems()).indexOf(target));
    }

    /** The daily share task (tk5) of the logged-in player: 1 to do, 2 done. */
    private static int shareTaskStatus(MainApiService api) {
        HashMap<String, Object> form = ChannelUtils.buildCommonParams();
        form.put("task_category_id", "tc2");
        for (TaskChildEntity.ListBean task : api.getTaskChildren(form).blockingFirst().data.list) {
            if ("tk5".equals(task.task_id)) {
                return task.status;
            }
        }
        return 0;
    }
}
