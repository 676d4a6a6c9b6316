/*
 * Builds the home screen: a toolbar with message and download badges, plus category tabs that each
 * host a child fragment in a ViewPager. On start, initData shows categories from the local
 * CategoryDao if it has any; if not, it asks the presenter, whose reply comes back through
 * showCategories. It also loads the unread count and service info and counts pending downloads.
 * EventBus events of type 5 and type 4 later refresh the message badge and the download badge.
 * Toolbar clicks open the message, channel or game screens.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.commonres.widget.BadgeView;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.di.home.DaggerHomeComponent;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.GameDetailEntity;
import com.lanviza.www.mvp.entity.ServiceEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.presenter.home.HomePresenter;
import com.lanviza.www.mvp.ui.activity.home.MessageActivity;
import com.lanviza.www.mvp.ui.activity.home.MyChannelActivity;
import com.lanviza.www.mvp.ui.activity.home.MyGameActivity;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements MessageCenterContract.MessageCenterView {

    @BindView(R.id.txt_message_count)
    com.lanviza.www.commonres.widget.BadgeView txtMessageCount;
    @BindView(R.id.public_toolbar_msg)
    ConstraintLayout publicToolbarMsg;
    @BindView(R.id.txt_down_count)
    BadgeView txtDownCount;
    @BindView(R.id.public_toolbar_down)
    ConstraintLayout publicToolbarDown;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.img_toolbar_down)
    ImageView imgToolbarDown;
    @BindView(R.id.img_toolbar_msg)
    ImageView imgToolbarMsg;
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager_home)
    ViewPager viewPagerHome;

    /**
     * A local store of categories. initData reads it first, and getPageAdapter hands it out
     * through the contract.
     */
    private CategoryDao dataSource = new CategoryDao();

    /**
     * The adapter uses the child fragment manager, so the tab fragments are nested inside this
     * fragment.
     */
    private void setupViewPager(List<Fragment> mFragments,List<String> mTabTitles,int mCurrentItemIndex) {
        FragmentManager fragmentManager = getChildFragmentManager();
        TabPagerAdapter adapter_tab_storey = new TabPagerAdapter(fragmentManager, mFragments,mTabTitles);
        viewPagerHome.setAdapter(adapter_tab_storey);
        // The page limit equals the number of pages, so every tab fragment stays alive once
        // created. For example, with 5 categories the limit is 5, so no page is destroyed when the
        // user switches tabs.
        viewPagerHome.setOffscreenPageLimit(mFragments.size());
        tabLayout.setViewPager(viewPagerHome);
        // The tab strip is linked to the pager first, so selecting the tab also moves the pager to
        // that page.
        tabLayout.setCurrentTab(mCurrentItemIndex);
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f) //改变状态栏的颜色和字体
                .init();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //查询游戏分类
        if (dataSource.getCategories() != null && dataSource.getCategories().size() > 0) {
            showCategories(dataSource.getCategories());
        } else {
            presenter.loadCategories();
        }
        // These requests run whatever the category source was. Their results come back through
        // showUnreadCount and showService, while refreshDownloadCount sets its badge directly.
        presenter.loadUnReadCount();
        refreshDownloadCount();
        presenter.loadServices();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.public_toolbar_msg, R.id.public_toolbar_down, R.id.public_toolbar_channel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_toolbar_msg:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
            case R.id.public_toolbar_channel:
                ArmsUtils.startActivity(MyChannelActivity.class);
                break;
            case R.id.public_toolbar_down:
                // current_tab is set to 1 before MyGameActivity opens. After launchActivity the
                // case falls through to default, which only breaks.
                Intent intent = new Intent();
                intent.putExtra("current_tab", 1);
                intent.setClass(context, MyGameActivity.class);
                launchActivity(intent);
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public CategoryDao getPageAdapter() {
        return dataSource;
    }

    @Override
    public void showService(ServiceEntity mServiceEntity) {
        // The QQ contact and group from the service response are saved in preferences under the
        // keys "qq" and "qq_group".
        SpUtils.put(context, "qq", mServiceEntity.qq);
        SpUtils.put(context, "qq_group", mServiceEntity.qq_group);

    }

    @Override
    public void showUnreadCount(UnReadCountEntity count) {
        // Both counts arrive as strings and are parsed as decimal ints, then added. For example,
        // system_count "3" and interact_count "4" give a badge of 7.
        int num = Integer.parseInt(count.system_count)+Integer.parseInt(count.interact_count);
        txtMessageCount.setBadgeCount(num);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void showCategories(List<CategoryBean> categories) {
        // Null or empty input returns at once and leaves the pager as it was.
        if (categories == null || categories.size() <= 0) return;
        List<String> mTabEntities = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Defaults to the first tab. In the loop, a later category with is_action 1 overrides an
        // earlier one; for example, flags 0,1,0,1 select index 3.
        int mCurrentItemIndex=0;
        for (int i = 0; i < categories.size(); i++) {
            CategoryBean bean = categories.get(i);
            mTabEntities.add(bean.title);
            // game_category 2 is a discount category, shown by the discount page; others by the BT page.
            mFragments.add(bean.game_category == 2 ? DiscountHomeFragment.newInstance(bean.game_category_id,bean.title) : BTHomeFragment.newInstance(bean.game_category_id,bean.title));
            if(bean.is_action==1){
                mCurrentItemIndex=i;
            }
        }
        setupViewPager(mFragments,mTabEntities,mCurrentItemIndex);
    }




    private void refreshDownloadCount() {
        // Counts download records that still need attention. A record is kept only if its game's
        // package is not installed and its status is not 0.
        List<Progress> tasks = DownloadManager.getInstance().getAll();
        List<Progress> currentTask = new ArrayList<>();
        for(Progress progress:tasks){
            // extra1 is cast to GameDetailEntity to read the package name, so every stored record
            // is expected to carry one.
            if(!DeviceUtils.isInstalled(context,((GameDetailEntity)progress.extra1).package_name)&&progress.status!=0){
                currentTask.add(progress);
            }
        }
        // The badge shows the number of tasks restored from the kept records. For example, with 3
        // records, one of them installed and one with status 0, the badge shows 1.
        List<DownloadTask> mCompleteTask = OkDownload.restore(currentTask);
        setDownloadBadge(mCompleteTask.size());
    }

    public void setDownloadBadge(final int count) {
        txtDownCount.setBadgeCount(count);
    }

    /**
     * Events arrive on the main thread, so the badge views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//可以指定在哪个线程执行
    public void onDataSynEvent(EventBusEntity eventBusEntity) {
        //执行刷新代码
        if (eventBusEntity.getType() == 5) {
            presenter.loadUnReadCount();
        } else {
            if (eventBusEntity.getType() == 4) {
                refreshDownloadCount();
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the same immersion bar setup as
        // initImmersionBar is applied again.
        if (hidden==false) {
            ImmersionBar.with(this)
                    .titleBar(publicToolbar)
                    .statusBarDarkFont(true, 0.2f) //改变状态栏的颜色和字体
                    .init();
        }
    }
}
