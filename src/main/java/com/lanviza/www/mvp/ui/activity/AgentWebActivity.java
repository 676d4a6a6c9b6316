/*
 * Hosts a web page, taken from the "weburl" extra, in an AgentWeb view inside the bound container,
 * and lets the page trigger native actions by navigating to special paths. Paths containing
 * "/closePage" close the screen. The four share paths ask the presenter to load share data, which
 * comes back through showShare; showShare opens a platform dialog and hands the chosen platform to
 * ShareHelper. ShareHelper then calls createShareParam for the content and onShareResult for the
 * outcome, which reports a success back to the presenter. Back presses and lifecycle calls are
 * passed to AgentWeb so that the page history and web view state follow the activity.
 */
package com.lanviza.www.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.dialog.ShareDialog;
import com.lanviza.www.commonres.widget.WebLayout;
import com.lanviza.www.di.component.DaggerActivityComponent;
import com.lanviza.www.mvp.contract2.ShareContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.presenter.AgentWebPresenter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.mmkj.www.action.ShareAction.ShareParam;
import com.mmkj.www.share.core.SocializeMedia;
import com.mmkj.www.share.core.helper.ShareHelper;
import com.mmkj.www.share.core.shareparam.BaseShareParam;
import com.mmkj.www.share.core.shareparam.ShareImage;
import com.mmkj.www.share.core.shareparam.ShareParamWebPage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AgentWebActivity extends BaseActivity<AgentWebPresenter> implements ShareContract.ShareView, ShareHelper.Callback {


    /**
     * Built in initData; finish, onKeyDown, the lifecycle methods and onDestroy all read it after
     * that.
     */
    protected AgentWeb agentWeb;
    /**
     * Created once in initData, with this activity as both the context and the callback.
     */
    protected ShareHelper shareHelper;
    @BindView(R.id.container)
    LinearLayout container;
    private String webUrl;
    /**
     * Taken from the WebLayout that initData hands to AgentWeb.
     */
    private SmartRefreshLayout refreshLayout = null;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;


    /**
     * Intercepts navigation so the page can call native code by loading special URLs.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        /**
         * 返回true 为拦截, false为打开url
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.i("single", url);

            // A URL containing "/closePage" closes the screen and then still goes to the default
            // handling. The share paths are only checked when that marker is absent.
            if (!url.contains("/closePage")) {
                // Each share path returns true so the web view never loads it. All four make the
                // same loadShare call, and the platform is picked later in the dialog.
                if (url.contains("/weixinShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/friendShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/qqShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/spaceShare")) {
                    presenter.loadShare();
                    return true;
                }

            }else {
                // AgentWebActivity.super selects the base finish, not this class's override, which
                // would step back in web history instead.
                AgentWebActivity.super.finish();
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        // Applies the same rules for the older callback, which receives only the URL string.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("single", url);
            if (!url.contains("/closePage")) {
                if (url.contains("/weixinShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/friendShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/qqShare")) {
                    presenter.loadShare();
                    return true;
                }
                if (url.contains("/spaceShare")) {
                    presenter.loadShare();
                    return true;
                }

            }else {
                AgentWebActivity.super.finish();
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // The title can arrive after the view binding has cleared this field.
            if (publicToolbarTitle != null) {
                publicToolbarTitle.setText(s);
            }
        }

    };


    /**
     * Set by showShare before the dialog opens; createShareParam reads it once the user picks a
     * platform.
     */
    private ShareEntity shareEntity;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agent_web;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Fills this activity's injected fields, including the presenter that the web client and
        // onShareResult call into.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webUrl = this.getIntent().getStringExtra("weburl");

        WebLayout webLayout = new WebLayout(this);
        refreshLayout = (SmartRefreshLayout) webLayout.getLayout();
        // Both LayoutParams arguments of -1 mean MATCH_PARENT, so the web view fills container.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(container, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .closeIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AskOpen
                .interceptUnkownUrl() //拦截未知链接
                .createAgentWeb()//创建AgentWeb
                .ready()//设置 WebSettings
                .go(webUrl);

        // Pull-to-refresh only plays the animation for 500 ms; it does not reload the page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        // Plays the refresh animation once when the screen opens.
        refreshLayout.autoRefresh();

        // The null check means a repeated initData on the same instance keeps the existing helper.
        if (shareHelper == null) {
            shareHelper = ShareHelper.create(this, this);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        // Must be stored before the dialog appears, because createShareParam has no other source
        // for the content.
        this.shareEntity = shareEntity;

        showShareDialog();
    }

    private void showShareDialog() {
        // Each platform button builds a ShareParam for one SocializeMedia and passes it to
        // shareHelper; cancel does nothing.
        new ShareDialog.Builder(this)
                .setListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onQzoneClick(Dialog dialog) {
                        ShareParam param = new ShareParam(SocializeMedia.QZONE);
                        shareHelper.share(param);
                    }

                    @Override
                    public void onQqClick(Dialog dialog) {
                        ShareParam param = new ShareParam(SocializeMedia.QQ);
                        shareHelper.share(param);
                    }

                    @Override
                    public void onWechatMomentsClick(Dialog dialog) {
                        ShareParam param = new ShareParam(SocializeMedia.WEIXIN_MONMENT);
                        shareHelper.share(param);
                    }

                    @Override
                    public void onWechatClick(Dialog dialog) {
                        ShareParam param = new ShareParam(SocializeMedia.WEIXIN);
                        shareHelper.share(param);
                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {

                    }
                }).show();
    }

    /**
     * ShareHelper calls this for the chosen platform. Every platform gets the same web page, built
     * from shareEntity's title, description, URL and image.
     */
    @Override
    public BaseShareParam createShareParam(ShareHelper shareHelper, SocializeMedia socializeMedia) {
        ShareParamWebPage webPage = new ShareParamWebPage(shareEntity.share_title, shareEntity.share_desc, shareEntity.share_url);
        ShareImage shareImage = createShareImage();
        webPage.setImage(shareImage);
        return webPage;
    }

    private ShareImage createShareImage() {
        ShareImage shareImage = new ShareImage(shareEntity.share_img);
        return shareImage;
    }

    @Override
    public void onShareStart(ShareHelper shareHelper) {

    }

    @Override
    public void onShareResult(ShareHelper shareHelper, SocializeMedia socializeMedia, int code) {
        String type = "";
        switch (socializeMedia) {
            case WEIXIN:
                type = "";
                break;
            case WEIXIN_MONMENT:
                type = "";
                break;
            case QZONE:
                type = "";
                break;
            case QQ:
                type = "";
                break;
        }

        // Code 200 shows the success message and reports to the presenter, and 202 shows a failure
        // toast; any other code is ignored.
        if (code == 200) {

            ArmsUtils.showMessage(getString(R.string.share_sdk_share_success));

            presenter.loadInfo(type);

        } else if (code == 202) {
            Toast.makeText(this, R.string.share_sdk_share_failed, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.debugInfo(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        ArmsUtils.showMessage(message);
    }

    /**
     * Closes through the base finish, so it works even when the web view has history to go back
     * to.
     */
    @Override
    public void killMyself() {
        super.finish();
    }


    /**
     * Back presses and other finish calls first step back in web history; the screen only closes
     * when AgentWeb reports there is nothing to go back to.
     */
    @Override
    public void finish() {
        if (!agentWeb.back()) {
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
        }
        agentWeb.getWebLifeCycle().onDestroy();

        // Tells event bus subscribers, through an EventBusEntity built with 1, that this screen
        // has been destroyed.
        EventBusManager.getInstance().post(new EventBusEntity(1));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, so a back press walks web history before the activity's
        // default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the web view before the activity pauses; onResume likewise resumes it before the
        // activity resumes.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
