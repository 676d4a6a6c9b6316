package com.lanviza.www.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.TabPagerAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.di.home.DaggerMessageComponent;
import com.lanviza.www.mvp.contract.feature.UnreadBadgeContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.presenter.home.MessagePresenter;
import com.lanviza.www.mvp.ui.fragment.home.InteractiveMessageFragment;
import com.lanviza.www.mvp.ui.fragment.home.MessageListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: interactive messages (tab 0) and system messages (tab 1), each tab with its unread
 * count.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements UnreadBadgeContract.UnreadBadgeView {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.tabLayout)
    GradientTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        titles.add("互动消息");
        titles.add("系统消息");
        fragments.add(InteractiveMessageFragment.newInstance());
        fragments.add(MessageListFragment.newInstance());

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);
        presenter.loadUnReadCount();
    }

    @Override
    public void showUnreadCount(UnReadCountEntity unReadCountEntity) {
        showCount(0, Integer.parseInt(unReadCountEntity.interact_count));
        showCount(1, Integer.parseInt(unReadCountEntity.system_count));
    }

    private void showCount(int tab, int count) {
        if (count > 0) {
            tabLayout.showMsg(tab, count);
        } else {
            tabLayout.hideMsg(tab);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    /**
     * Type 5: a message list was read or opened, so the counts are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity eventBusEntity) {
        if (eventBusEntity.getType() == 5) {
            presenter.loadUnReadCount();
        }
    }
}
