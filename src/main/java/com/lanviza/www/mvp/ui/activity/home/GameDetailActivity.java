/*
 * Shows one game's detail screen: header images, name, player count, tags, collection state, three
 * tabbed pages, and one download button that starts, pauses, resumes, installs or launches the
 * game. The game id comes from the launching intent; initData asks the presenter for the detail
 * and the share info, and the results arrive in showGameDetail and showShare, which store
 * gameDetail and shareEntity for the click handlers. The download is an OkDownload task keyed by
 * the download URL; GameDownloadListener feeds its progress into the button. Event bus messages
 * and a package broadcast receiver refresh the detail or the button when the app is installed.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.base.action.Action;
import com.lanviza.arms.base.action.ActionBuilder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.app.utils.ColorUtils;
import com.lanviza.www.app.utils.download.AppDownloadListener;
import com.lanviza.www.app.utils.download.AppInstallReceiver;
import com.lanviza.www.commonres.dialog.ShareDialog.ShareDialogBuilder;
import com.lanviza.www.commonres.dialog.ShareDialog.ShareDialogListener;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.commonres.widget.progressbutton.AnimDownloadProgressButton;
import com.lanviza.www.commonres.widget.tagview.TagContainerLayout;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.GameDetailComponentImpl;
import com.lanviza.www.mvp.contract.feature.GameDetailContract;
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.ShareEntity;
import com.lanviza.www.mvp.presenter.home.GameDetailPresenter;
import com.lanviza.www.mvp.ui.fragment.home.ReviewFragment;
import com.lanviza.www.mvp.ui.fragment.home.TransactionFragment;
import com.lanviza.www.mvp.ui.fragment.home.WelfareFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.mmkj.www.share.core.SocializeMedia;
import com.mmkj.www.share.core.helper.ShareHelper;
import com.mmkj.www.share.core.shareparam.BaseShareParam;
import com.mmkj.www.share.core.shareparam.ShareImage;
import com.mmkj.www.share.core.shareparam.ShareParamWebPage;
import com.mmkj.www.action.ShareAction.ShareParam;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情页面
 */
public class GameDetailActivity extends BaseActivity<GameDetailPresenter> implements GameDetailContract.GameDetailView, ShareHelper.Callback {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.toolbar_img)
    ImageView toolbarImg;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_players)
    TextView gamePlayers;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.txt_game_size)
    TextView txtGameSize;
    @BindView(R.id.anim_btn)
    AnimDownloadProgressButton animBtn;
    @BindView(R.id.txt_game_tags)
    TextView txtGameTags;
    @BindView(R.id.tag_active)
    TagContainerLayout tagActive;
    @BindView(R.id.game_head)
    ImageView gameHead;
    @BindView(R.id.game_qa)
    TextView gameQa;
    @BindView(R.id.slide_tab_layout)
    GradientTabLayout slideTabLayout;
    @BindView(R.id.txt_game_discount)
    TextView txtGameDiscount;
    @BindView(R.id.tv_collection)
    ImageView tvCollcetion;

    @Inject
    ImageLoader2 imageLoader;

    /**
     * Created once in initData; each share dialog button hands it a target platform, and it calls
     * back createShareParam and onShareResult on this activity.
     */
    protected ShareHelper shareHelper;
    /**
     * Null until the presenter delivers showGameDetail; the download button and the progress text
     * both read it, so they must wait for it.
     */
    private GameDetailEntity gameDetail;
    private String gameId;
    private int categoryType;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> pageFragments = new ArrayList<>();

    /**
     * 当前是否发射了请求
     */
    private boolean isDownloadStarted = false;


    /**
     * One task per download URL, taken from OkDownload if it already exists, otherwise created and
     * saved in showGameDetail or handleDownloadClick.
     */
    private DownloadTask downloadTask;
    private NumberFormat percentFormat;
    private ShareEntity shareEntity;
    private AppInstallReceiver appInstallReceiver;

    /**
     * 更新Toolbar透明度
     *
     * @param appBarLayout     AppBarLayout
     * @param verticalOffset   顶边相对Y偏移值
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the bar is fully expanded: the toolbar is transparent and the back
        // and share icons are tinted white over the header image.
        if (verticalOffset == 0) {
            toolbarImg.setAlpha(0F);
            publicToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), 1F);
            ColorUtils.applyColorFilter(imgShare, getResources().getColor(R.color.public_white), 1F);
        } else {
            // The collapse fraction is |offset| / totalScrollRange, e.g. an offset of -150 with a
            // range of 300 gives 0.5. The same fraction sets the toolbar image alpha, the white
            // background alpha and the black icon tint, so all of them fade in together.
            toolbarImg.setAlpha((float) Math.abs(verticalOffset)
                    / (float) appBarLayout.getTotalScrollRange());
            publicToolbar.setBackgroundColor(ColorUtils.withAlpha(getResources().getColor(R.color.public_white),
                    (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange()));
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_black),
                    (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            ColorUtils.applyColorFilter(imgShare, getResources().getColor(R.color.public_black),
                    (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
        }
    }

    /**
     * 更新下载按钮进度
     *
     * @param progress Progress
     */
    private void updateDownloadProgress(Progress progress) {
        // Reads gameDetail.package_name, so it may only run after showGameDetail has stored the
        // entity; both callers (showGameDetail and the listener of a task created there or on
        // click) meet this.
        animBtn.setCurrentText(downloadTask, progress, gameDetail.package_name, isDownloadStarted);
    }

    private void initViewPager(List<Fragment> fragments, List<String> titles) {
        FragmentManager fm = getSupportFragmentManager();
        TabPagerAdapter viewPageAdapter = new TabPagerAdapter(fm, fragments, titles);
        viewpager.setAdapter(viewPageAdapter);
        // The limit equals the page count (3 here), so every page fragment is kept alive and none
        // is rebuilt when the user switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        //绑定
        slideTabLayout.setViewPager(viewpager);
    }

    private void bindAppBarListener() {
        appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> updateToolbarAlpha(appBarLayout, verticalOffset));
    }

    private void handleDownloadClick() {

        // Set before any state change, so the next progress callback already shows the button as
        // user-started.
        isDownloadStarted = true;
        // Normally showGameDetail has already created the task; this branch builds the same
        // request only if it has not.
        if (downloadTask == null) {
            GetRequest<File> request = OkGo.<File>get(gameDetail.game_download) // 请求方式和请求url
                    .headers("aaa", "111")                                      // 这里可以上传header,也可以不传
                    .params("bbb", "222");                                      // 这里可以上传参数,也可以不传
            downloadTask = OkDownload.request(gameDetail.game_download, request)
                    .priority(10)
                    .extra1(gameDetail)
                    .save()
                    .register(new GameDownloadListener("DesListener"))
                    .register(new AppDownloadListener());
        }
        // The click acts as a toggle on the task status: NONE or PAUSE starts, ERROR restarts,
        // LOADING pauses, FINISH installs. Any other status does nothing.
        switch (downloadTask.progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
                downloadTask.start();
                // 通知下载状态变化
                EventBusManager.getInstance().post(new EventBusEntity(4));
                //开始下载
                break;
            case Progress.ERROR:
                downloadTask.restart();
                EventBusManager.getInstance().post(new EventBusEntity(4));
                //重新开始下载
                break;
            case Progress.LOADING:
                //暂停下载
                downloadTask.pause();
                break;
            case Progress.FINISH:
                //安装游戏
                File apk = new File(downloadTask.progress.filePath);
                if (apk.exists()) {
                    DeviceUtils.installApk(this, apk);
                } else {
                    downloadTask.start();
                }
                break;
            default:
                break;

        }

    }

    private void showShareDialog() {
        ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(getHostActivity());
        shareDialogBuilder.setListener(new ShareDialogListener() {
            @Override
            public void onQzone(Dialog dialog) {
                // Each platform button only picks the target; the page content itself is built
                // later in createShareParam from shareEntity.
                ShareParam request = new ShareParam(SocializeMedia.QZONE);
                shareHelper.share(request);
            }

            @Override
            public void onQq(Dialog dialog) {
                ShareParam request = new ShareParam(SocializeMedia.QQ);
                shareHelper.share(request);
            }

            @Override
            public void onWechatMoments(Dialog dialog) {
                ShareParam request = new ShareParam(SocializeMedia.WEIXIN_MONMENT);
                shareHelper.share(request);
            }

            @Override
            public void onWechat(Dialog dialog) {
                ShareParam request = new ShareParam(SocializeMedia.WEIXIN);
                shareHelper.share(request);
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        }).show();
    }

    /**
     * 构建分享的图片
     */
    private ShareImage buildShareImage() {
        // shareEntity is only non-null here because the share click handler refuses to open the
        // dialog until showShare has stored it.
        return new ShareImage(shareEntity.share_img);
    }

    /**
     * The colour literals of this screen are hidden (empty) and Color.parseColor("") throws: a tag
     * with an empty colour gets no colours (TagContainerLayout's own grey).
     */
    private static int[] tagColors(String... hex) {
        // Returns null as soon as one entry is empty, so a tag either gets all its colours parsed
        // or none. Color.parseColor throws IllegalArgumentException on any other string it cannot
        // parse, and only empty strings are guarded.
        int[] colors = new int[hex.length];
        for (int i = 0; i < hex.length; i++) {
            if (TextUtils.isEmpty(hex[i])) {
                return null;
            }
            colors[i] = Color.parseColor(hex[i]);
        }
        return colors;
    }

    /**
     * As tagColors: an empty (hidden) colour leaves the view's background as it is.
     */
    private static void setBackgroundColor(View view, String hex) {
        // Empty input skips the call entirely, so Color.parseColor never sees an empty string.
        if (!TextUtils.isEmpty(hex)) {
            view.setBackgroundColor(Color.parseColor(hex));
        }
    }

    private void collectGame() {
        // The presenter answers asynchronously through showCollectResult.
        presenter.collectGame(gameId);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_detail;
    }


    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    public BaseShareParam createShareParam(ShareHelper shareHelper, SocializeMedia socializeMedia) {
        // Called by ShareHelper for every platform with the same title, description, URL and image
        // from shareEntity; the platform argument is ignored.
        ShareParamWebPage shareParamWebPage = new ShareParamWebPage(shareEntity.share_title, shareEntity.share_desc, shareEntity.share_url);
        shareParamWebPage.setImage(buildShareImage());

        return shareParamWebPage;
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's dependency graph with this activity as the view and fills its
        // @Inject fields, such as imageLoader.
        GameDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCollectResult(CollectionResultEntity entity) {
        // A status of 1 shows the filled icon; any other value shows the normal icon.
        tvCollcetion.setImageResource(entity.status == 1 ? R.drawable.ic_collectioned : R.drawable.ic_collection_normal);
    }

    @Override
    public void showGameDetail(GameDetailEntity entity) {
        // Stored first, because updateDownloadProgress at the end and every later click handler
        // read it.
        this.gameDetail = entity;
        //问答消息
        if (entity.comment_count <= 0) {
            slideTabLayout.hideMsg(1);
        } else {
            slideTabLayout.showMsg(1, entity.comment_count);
            slideTabLayout.setMsgMargin(1, 65, 5);
            MsgView rtv1 = slideTabLayout.getMsgView(1);
            if (rtv1 != null) {
                rtv1.setTextColor(ContextCompat.getColor(this,R.color.public_color_999999));
                setBackgroundColor(rtv1, "");
            }
        }
        //交易消息
        if (entity.trade_count <= 0) {
            slideTabLayout.hideMsg(2);
        } else {
            slideTabLayout.showMsg(2, entity.trade_count);
            MsgView rtv2 = slideTabLayout.getMsgView(2);
            slideTabLayout.setMsgMargin(2, 65, 5);
            if (rtv2 != null) {
                rtv2.setTextColor(ContextCompat.getColor(this,R.color.public_color_999999));
                setBackgroundColor(rtv2, "");
            }
        }

        // Each image load has its own try block, so a failure loading one image does not stop the
        // other two from loading.
        try {
            imageLoader.load(this, ImageRequestBuilder.newBuilder().url(entity.game_icon).into(imgIcon).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            imageLoader.load(this, ImageRequestBuilder.newBuilder().url(entity.game_icon).into(toolbarImg).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            imageLoader.load(this, ImageRequestBuilder.newBuilder().url(entity.game_head).into(gameHead).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mirrors showCollectResult: 1 means already collected.
        tvCollcetion.setImageResource(entity.is_collection == 1 ? R.drawable.ic_collectioned : R.drawable.ic_collection_normal);
        gameName.setText(entity.game_name);
        txtGameSize.setText(entity.game_size + "");
        gameQa.setText(entity.game_qa);
        // Category 1 shows formatted game_tags as the tag line and game_desc as chips. Any other
        // category shows the propagat text and the discount, with game_tags as chips.
        if (entity.game_category == 1) {
            //new game
            txtGameTags.setText(GameTagFormatter.getInstance().format(entity.game_tags));
            //游戏标签及描述
            List<int[]> mBgColors = new ArrayList<>();
            // tagList and mBgColors grow together, one entry per chip, so setTags gets two lists
            // of the same length. A null or empty source list gives no chips.
            List<String> tagList = new ArrayList<>();

            if (entity.game_desc != null && entity.game_desc.size() > 0) {
                for (int i = 0; i < entity.game_desc.size(); i++) {
                    String tagColorHex = "";

                    // Only the first three chips get a colour chosen by index; every later chip
                    // gets the default set.
                    if (i < 3) {
                        if (i == 0) {
                            tagColorHex = "";
                        } else if (i == 1) {
                            tagColorHex = "";
                        } else if (i == 2) {
                            tagColorHex = "";
                        }
                        mBgColors.add(tagColors(tagColorHex, "", "", ""));
                    } else {
                        mBgColors.add(tagColors("", "", "", ""));
                    }
                    tagList.add(entity.game_desc.get(i));
                }
            }
            tagActive.setTags(tagList, mBgColors);

        } else {
            //propagat
            txtGameTags.setText(entity.game_propagat);
            //折扣
            txtGameDiscount.setText(entity.game_discount);
            List<int[]> mBgColors = new ArrayList<>();
            List<String> tagList = new ArrayList<>();

            if (entity.game_tags != null && entity.game_tags.size() > 0) {
                for (int i = 0; i < entity.game_tags.size(); i++) {
                    String tagColorHex = "";

                    if (i < 3) {
                        if (i == 0) {
                            tagColorHex = "";
                        } else if (i == 1) {
                            tagColorHex = "";
                        } else if (i == 2) {
                            tagColorHex = "";
                        }
                        mBgColors.add(tagColors(tagColorHex, "", "", ""));
                    } else {
                        mBgColors.add(tagColors("", "", "", ""));
                    }
                    tagList.add(entity.game_tags.get(i));
                }
            }
            tagActive.setTags(tagList, mBgColors);

        }
        // Html.fromHtml parses the markup, so the count shows with its styling followed by the
        // fixed suffix.
        String gamePlayersStr=""+entity.game_players+"</font>人玩过该游戏";
        gamePlayers.setText(Html.fromHtml(gamePlayersStr));

        // OkDownload keeps tasks across screens by URL, so a download started earlier is picked up
        // again here, and the button shows its real progress instead of a fresh task.
        if (OkDownload.getInstance().hasTask(entity.game_download)) {
            downloadTask = OkDownload.getInstance().getTask(entity.game_download)
                    .register(new GameDownloadListener("DesListener"))
                    .register(new AppDownloadListener());
        } else {
            GetRequest<File> request = OkGo.<File>get(entity.game_download) // 请求方式和请求url
                    .headers("aaa", "111")                                      // 这里可以上传header,也可以不传
                    .params("bbb", "222");                                      // 这里可以上传参数,也可以不传
            downloadTask = OkDownload.request(entity.game_download, request)
                    .priority(10)
                    .extra1(entity)
                    .save()
                    .register(new GameDownloadListener("DesListener"))
                    .register(new AppDownloadListener());

        }
        //更新进度
        if (downloadTask != null) {
            // Sets the button text straight away from the stored progress, before any callback
            // fires, e.g. "paused at 40%" for a resumed task.
            updateDownloadProgress(downloadTask.progress);
        }


    }

    @Override
    public void showShare(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    @Override
    public void onShareStart(ShareHelper shareHelper) {

    }

    @Override
    public void onShareResult(ShareHelper shareHelper, SocializeMedia socializeMedia, int i) {

        //分享到不同的差异
        String shareTo = "";

        // Maps the platform to the label reported to the presenter; platforms outside the four
        // cases keep the initial value.
        switch (socializeMedia) {
            case WEIXIN_MONMENT:
                shareTo = "";
                break;
            case WEIXIN:
                shareTo = "";
                break;
            case QQ:
                shareTo = "";
                break;
            case QZONE:
                shareTo = "";
                break;
            default:
                break;

        }
        //上报统计
        if (i == 0xc8) {
            ArmsUtils.showToast(getString(R.string.share_sdk_share_success));
            presenter.reportGame(shareTo);
        } else if (i == 0xca) {
            ArmsUtils.showToast(getString(R.string.share_sdk_share_failed));
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With two minimum fraction digits, 0.5 formats as "50.00%".
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
        gameId = getIntent().getStringExtra("game_id");
        // Defaults to 1 when the extra is missing, which hides the discount text.
        categoryType = getIntent().getIntExtra("category_type", 1);

        txtGameDiscount.setVisibility(categoryType == 1 ? View.GONE : View.VISIBLE);
        // Both loads are asynchronous; their results arrive in showGameDetail and showShare,
        // possibly after the views below are set up.
        presenter.loadDetail(gameId);
        presenter.loadShareInfo();
        if (shareHelper == null) {
            shareHelper = ShareHelper.create(this, this);
        }
        // Titles and fragments are added in the same order; tab index i shows pageFragments[i],
        // and showGameDetail relies on this for its badge indices.
        tabTitles.add("");
        tabTitles.add("");
        tabTitles.add("");
        pageFragments.add(WelfareFragment.newInstance(gameId, categoryType));
        pageFragments.add(ReviewFragment.newInstance(gameId));
        pageFragments.add(TransactionFragment.newInstance(gameId));
        initViewPager(pageFragments, tabTitles);
        bindAppBarListener();

        //注册安装/卸载 apk广播监听
        appInstallReceiver = new AppInstallReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry package: URIs, and a filter with actions but no data scheme
        // would not match them.
        intentFilter.addDataScheme("package");
        // Paired with unregisterReceiver in onDestroy; registering here without unregistering
        // would leak the receiver.
        registerReceiver(appInstallReceiver, intentFilter);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity eventBusEntity) {
        // Type 10 reloads the detail, e.g. after another screen changes it. Type 12 carries the
        // name of a newly installed package in getObject.
        switch (eventBusEntity.getType()) {
            case 10:
                presenter.loadDetail(gameId);
                break;
            case 12:
                //应用安装完成
                String packageName = (String) eventBusEntity.getObject();
                // Acts only when the installed package is this game's and the system confirms it
                // is installed, so installs of other apps are ignored.
                if (gameDetail != null && TextUtils.equals(gameDetail.package_name, packageName)) {
                    //校验游戏是否安装完成
                    if (DeviceUtils.isInstalled(this, packageName)) {
                        //更新下载按钮文字
                        if (animBtn != null) {
                            animBtn.setCurrentText("");

                        }
                        //如果设置了安装后删除,则删除安装包
                        if (downloadTask != null && SpUtils.getBoolean(this, "del_apk")) {
                            // The del_apk preference decides whether the package file is removed
                            // after install; a later click on a FINISH task whose file is gone
                            // then downloads it again.
                            new File(downloadTask.progress.filePath).delete();
                        }

                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            // Removes only this screen's listener, so a destroyed activity no longer receives
            // progress; the AppDownloadListener stays registered. The pause then stops the
            // download when the user leaves.
            downloadTask.unRegister("DesListener");
            downloadTask.pause();
        }
        //取消广播注册
        if (appInstallReceiver != null) {
            unregisterReceiver(appInstallReceiver);
        }


    }



    @OnClick({R.id.ll_collection, R.id.txt_ask, R.id.ll_comment, R.id.anim_btn, R.id.public_toolbar_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.ll_collection:
                // Collect, comment and ask run their action only through requireLogin, which
                // involves LoginHelper before the presenter is called.
                ActionBuilder.builder().setAction(() -> collectGame()).requireLogin(new LoginHelper(this)).execute();
                break;
            case R.id.ll_comment:
                ActionBuilder.builder().setAction(new Action() {
                    @Override
                    public void call() {
                        if (gameDetail != null) {
                            // Falls back to an empty icon when the detail has not arrived yet, so
                            // publishing still opens.
                            presenter.openPublish(gameId, gameDetail.game_icon);
                        } else {
                            presenter.openPublish(gameId, "");

                        }
                    }
                }).requireLogin(new LoginHelper(this)).execute();
                break;
            case R.id.txt_ask:
                ActionBuilder.builder().setAction(new Action() {
                    @Override
                    public void call() {
                        presenter.openQuestionAnswer(gameId);
                    }
                }).requireLogin(new LoginHelper(this)).execute();
                break;
            case R.id.anim_btn:
                // Ignores clicks until the detail has loaded, since the package name and download
                // URL come from it.
                if (gameDetail == null) {
                    return;
                }

                //第一步校验是否安装
                if (DeviceUtils.isInstalled(this, gameDetail.package_name)) {
                    //启动应用
                    DeviceUtils.launchApp(this, gameDetail.package_name);
                    return;
                }
                //校验是否存在下载任务
                handleDownloadClick();
                break;
            case R.id.public_toolbar_share:
                // Without share info from showShare, the dialog is not opened at all.
                if (shareEntity == null) break;
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 下载,暂停都会进入这个监听
     */
    private class GameDownloadListener extends DownloadListener {
        /**
         * The tag is the key that onDestroy uses to unregister this listener.
         */
        GameDownloadListener(String tag) {
            super(tag);
        }

        @Override
        public void onFinish(Object o, Progress progress) {
            // OkDownload passes the downloaded File as an Object, and it is cast back here.
            onFileFinished((File) o, progress);
        }

        @Override
        public void onProgress(Progress progress) {
            // Each progress tick redraws the download button from the task's latest state.
            updateDownloadProgress(progress);
            Log.i("single", progress.fraction + "onProgress");
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only logged here; the button shows the ERROR state through the progress,
            // and the next click restarts the task.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }

        /**
         * 文件下载完成
         *
         * @param file     file
         * @param progress progress
         */
        public void onFileFinished(File file, Progress progress) {

        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onStart(Progress progress) {
            Log.i("single", progress.fraction + "onStart");
        }
    }


}
