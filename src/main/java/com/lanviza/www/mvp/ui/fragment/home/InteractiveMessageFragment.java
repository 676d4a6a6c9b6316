/*
 * Shows three message entries, for replies, praise and trade, each with its own unread badge. It
 * loads the counts through the presenter on start. Clicking an entry opens its screen through a
 * CheckedCall that carries a LoginHelper check. Every click then posts an EventBus event of type
 * 5, which makes both this fragment and HomeFragment reload their unread counts. The presenter
 * returns the counts through showUnreadCount.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.call.CheckedCall;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.commonres.widget.BadgeView;
import com.lanviza.www.di.home.DaggerInteractiveMessageComponent;
import com.lanviza.www.mvp.contract.feature.UnreadContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.UnReadCountEntity;
import com.lanviza.www.mvp.presenter.home.InteractiveMessagePresenter;
import com.lanviza.www.mvp.ui.activity.home.PraiseActivity;
import com.lanviza.www.mvp.ui.activity.home.ReplyMeActivityActivity;
import com.lanviza.www.mvp.ui.activity.home.TradeMessageActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractiveMessageFragment extends BaseFragment<InteractiveMessagePresenter> implements UnreadContract.UnreadView {

    @BindView(R.id.count_reply)
    ImageView countReply;
    @BindView(R.id.ll_replay_me)
    LinearLayout llReplayMe;
    @BindView(R.id.count_praise)
    ImageView countPraise;
    @BindView(R.id.ll_like_me)
    LinearLayout llLikeMe;
    @BindView(R.id.count_trade)
    ImageView countTrade;
    @BindView(R.id.ll_trade_message)
    LinearLayout llTradeMessage;
    @BindView(R.id.badagePraise)
    BadgeView badagePraise;
    @BindView(R.id.badageReplay)
    BadgeView badageReplay;
    @BindView(R.id.badageTrade)
    BadgeView badageTrade;

    public static InteractiveMessageFragment newInstance() {
        InteractiveMessageFragment fragment = new InteractiveMessageFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter used here is injected in setupFragmentComponent, and its result comes back
        // through showUnreadCount.
        presenter.loadUnReadCount();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this view as the UnreadView, then
        // injects this fragment.
        DaggerInteractiveMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_replay_me, R.id.ll_like_me, R.id.ll_trade_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_replay_me:
                // The reply screen opens through a CheckedCall. A new call object and a new
                // LoginHelper are built for each click, with the fragment's context.
                CheckedCall.newInstance().setAction(()->openReplyMe()).addCheck(new LoginHelper(context)).run();
                break;
            case R.id.ll_like_me:
                CheckedCall.newInstance().setAction(()->openPraise()).addCheck(new LoginHelper(context)).run();
                break;
            case R.id.ll_trade_message:
                CheckedCall.newInstance().setAction(()->openTradeMessage()).addCheck(new LoginHelper(context)).run();
                break;
        }
        // This post runs after the switch for every click, whichever screen was chosen.
        // Subscribers for type 5, here and in HomeFragment, then reload their unread counts.
        EventBusManager.getInstance().post(new EventBusEntity(5));
    }

    /**
     * These open methods are static because they start an activity by class and use no fragment
     * state.
     */
    private static void openTradeMessage() {
        ArmsUtils.startActivity(TradeMessageActivity.class);
    }

    private static void openPraise() {
        ArmsUtils.startActivity(PraiseActivity.class);
    }


    private static void openReplyMe() {
        ArmsUtils.startActivity(ReplyMeActivityActivity.class);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive_message;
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
    public void showUnreadCount(UnReadCountEntity mUnReadCount) {
        // Each badge is set from its own string field, parsed as a decimal int. For example, a
        // reply_count of "2" shows 2 on the reply badge.
        badagePraise.setBadgeCount(Integer.parseInt(mUnReadCount.fabulous_count));
        badageTrade.setBadgeCount(Integer.parseInt(mUnReadCount.trade_count));
        badageReplay.setBadgeCount(Integer.parseInt(mUnReadCount.reply_count));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//可以指定在哪个线程执行
    public void onDataSynEvent(EventBusEntity eventBusEntity) {
        // Only type 5 triggers a reload, and this fragment posts that type itself after each
        // click. Other types are ignored.
        if (eventBusEntity.getType() == 5) {
            presenter.loadUnReadCount();
        }

    }
}
