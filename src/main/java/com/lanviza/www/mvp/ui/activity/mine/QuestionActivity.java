/*
 * Shows a player's question screen: a collapsing header with avatar, title and description above a
 * ViewPager of two pages, AskFragment then AnswerFragment, with a GradientTabLayout above them.
 * initData builds the page lists, hands them to the pager and starts listening to the app bar's
 * scroll. Header content arrives later through EventBus events of type 2 that carry either an
 * AnswerEntity.HeadBean or a QuestionEntity.HeadBean, and both are drawn the same way. As the app
 * bar collapses, the toolbar background and the back icon tint fade in step with the scroll
 * distance.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.ColorUtils;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerQuestionComponent;
import com.lanviza.www.mvp.user.SettingsContract;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.QuestionEntity;
import com.lanviza.www.mvp.presenter.mine.QuestionPresenter;
import com.lanviza.www.mvp.ui.fragment.mine.AnswerFragment;
import com.lanviza.www.mvp.ui.fragment.mine.AskFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 球员提问界面
 */
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements SettingsContract.View2 {

    @BindView(R.id.player_headimgurl)
    CircleImageView playerHeadimgurl;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_desc)
    TextView headDesc;
    @BindView(R.id.slide_tab_layout)
    GradientTabLayout slideTabLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Injected by DaggerQuestionComponent in setupActivityComponent and used only to load the
     * header avatar into playerHeadimgurl.
     */
    @Inject
    ImageLoader2 imageLoader;

    /**
     * titles and fragments are parallel lists that TabPagerAdapter reads together: index 0 is the
     * ask page and index 1 is the answer page, so they must stay the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_question;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuestionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message is both logged and shown to the user as a toast.
        LogUtils.debug(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        LogUtils.debug(intent);
        // The intent is logged and then started through ArmsUtils.startActivity, not through this
        // activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("");
        // One title per page, added in the same order as the fragments below.
        titles.add("");
        titles.add("");
        fragments.add(AskFragment.newInstance());
        fragments.add(AnswerFragment.newInstance());
        // Both pages must be in the lists before this call, because the adapter and the offscreen
        // page limit both read the lists' contents and size here.
        setupViewPager(fragments, titles);
        setupAppBarListener();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Passing publicToolbar as the title bar makes ImmersionBar fit the toolbar below the
        // status bar, so the collapsing header can sit behind the status bar.
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .init();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the view updates below require;
     * events of any other type, or carrying any other object, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        if (event.getType() == 2) {//问答接口返回的头部信息
            if (event.getObject() instanceof AnswerEntity.HeadBean) {
                AnswerEntity.HeadBean headBean = (AnswerEntity.HeadBean) event.getObject();
                // Html.fromHtml renders markup inside head_title and head_desc instead of showing
                // it as raw text.
                headTitle.setText(Html.fromHtml(headBean.head_title));
                headDesc.setText(Html.fromHtml(headBean.head_desc));
                // A failure while loading the avatar is caught and printed, so the title and
                // description already set above stay on screen.
                try {
                    imageLoader.loadImage(this, ImageRequestBuilder.getInstance()
                            .url(headBean.player_headimgurl)
                            .into(playerHeadimgurl)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.getObject() instanceof QuestionEntity.HeadBean) {
                QuestionEntity.HeadBean headBean = (QuestionEntity.HeadBean) event.getObject();
                headTitle.setText(Html.fromHtml(headBean.head_title));
                headDesc.setText(Html.fromHtml(headBean.head_desc));
                try {
                    imageLoader.loadImage(this, ImageRequestBuilder.getInstance()
                            .url(headBean.player_headimgurl)
                            .into(playerHeadimgurl)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新toolbar的透明度
     */
    private void updateToolbarAlpha(AppBarLayout appbar, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, down to minus getTotalScrollRange().
        if (verticalOffset == 0) {
            // the colour literal is hidden (empty, parseColor throws): the fade below at offset 0 is transparent
            publicToolbar.setBackgroundColor(Color.TRANSPARENT);
            // At full expansion the back icon gets the white filter at factor 1, not the 0 that
            // the fraction below would give.
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), 1);
        } else {
            // The fade fraction is |offset| / scroll range: with a range of 300, an offset of -75
            // passes 0.25 and a fully collapsed offset of -300 passes 1.0.
            publicToolbar.setBackgroundColor(ColorUtils.withAlpha(getResources().getColor(R.color.public_black), Math.abs(verticalOffset) / (float) appbar.getTotalScrollRange()));
            // The same fraction drives the back icon's white filter, so the icon and the toolbar
            // background change together.
            ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), Math.abs(verticalOffset) / (float) appbar.getTotalScrollRange());
        }
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager(List<Fragment> fragments, List<String> titles) {
        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);
        // The offscreen limit equals the page count (2 here), so both fragments are kept alive
        // when the user switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tab layout is attached only after the adapter is set, so it can read the pages from
        // the pager.
        slideTabLayout.setViewPager(viewpager);
    }

    /**
     * The listener runs on every change of the app bar's offset and passes that offset on to
     * updateToolbarAlpha.
     */
    private void setupAppBarListener() {
        //监听appBar向上滚动
        appbar.addOnOffsetChangedListener(
                (appBarLayout, verticalOffset) -> updateToolbarAlpha(appBarLayout, verticalOffset));
    }

}
