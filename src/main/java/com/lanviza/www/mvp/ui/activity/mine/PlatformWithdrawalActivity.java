/*
 * Runs a platform-coin withdrawal screen with a grid of preset amounts, a free-entry amount box,
 * the player's avatar, name, balance and rate, and a submit button. initView wires the grid and
 * listeners, then asks the presenter for recharge info and the user balance; the replies arrive
 * through showRechargeInfo and showBalance, which store rechargeBean, player and userEntity.
 * withdrawAmount is shared state: the grid click and the text watcher both write it, and the cost
 * label and the coin calculation read it. Submit requires both replies, then checks the minimum
 * coin amount and the Alipay binding before calling presenter.withdraw. showWithdrawalDone reloads
 * the info, resets the amount and posts an event.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.filter.MoneyInputFilter;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.GridSpacingItemDecoration;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerPlatformWithdrawalComponent;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.RechargeBean;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.entity.WithdrawalMoneyBean;
import com.lanviza.www.mvp.presenter.mine.PlatformWithdrawalPresenter;
import com.lanviza.www.mvp.ui.adapter.WithDrawMoneyAdapter;
import com.lanviza.www.mvp.user.RechargeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台币提现
 */
public class PlatformWithdrawalActivity extends BaseActivity<PlatformWithdrawalPresenter> implements RechargeContract.View2 {
    /**
     * These views are set by PlatformWithdrawalActivity_ViewBinding and nulled again by its
     * unbind.
     */
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txt_money_balance)
    TextView txtMoneyBalance;
    @BindView(R.id.c1)
    ConstraintLayout c1;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.recycler_count)
    RecyclerView recyclerCount;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.ll_recycler)
    LinearLayout llRecycler;
    @BindView(R.id.txt_withdraw_money)
    TextView txtWithdrawMoney;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.txt_proportion)
    TextView txtProportion;

    /**
     * Created in initView before initListeners, which attaches its click listener to it.
     */
    private WithDrawMoneyAdapter adapter;
    /**
     * Taken from rechargeBean.player in showRechargeInfo and null until that first reply; the text
     * watcher skips its label update while it is null.
     */
    private RechargeBean.PlayerBean player;

    /**
     * Amount in yuan as picked or typed, kept as text; it starts at "0" and is reset to "0" after
     * a withdrawal. Example: "5" at proportion 10 means 50 coins.
     */
    private String withdrawAmount = "0";

    /**
     * Used in showRechargeInfo to load the avatar into imgHead.
     */
    ImageLoader2 imageLoader;
    /**
     * Both stay null until the presenter replies, and onViewClicked does nothing until both are
     * set.
     */
    private RechargeBean rechargeBean;
    private UserEntity userEntity;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_withdrawal;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it; initView then
        // relies on the presenter.
        DaggerPlatformWithdrawalComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitle("平台币提现");
        // Shows the preset amounts in three columns, with a matching three-column spacing
        // decoration.
        recyclerCount.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerCount.addItemDecoration(new GridSpacingItemDecoration(3, 40, true));
        adapter = new WithDrawMoneyAdapter();
        recyclerCount.setAdapter(adapter);
        //过滤金额输入
        editMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        initListeners();

        // The replies come back through showRechargeInfo and showBalance.
        presenter.loadRechargeInfo();
        presenter.loadUserBalance();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void startIntent(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Steps run in order: wait for both replies, compare the coins against rechargeBean.min_coin,
     * then require Alipay; only after that is the coin count truncated to int and sent as a
     * string. Example: "12.5" at proportion 10 gives 125.0 coins, so with min_coin 100 it passes
     * and "125" is sent.
     */
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        //校验提现金额和支付宝绑定
        if (rechargeBean == null || userEntity == null) {
            return;
        }
        if (calculateCoin() < rechargeBean.min_coin) {
            ArmsUtils.makeText(this, "提现金额不能少于" + rechargeBean.min_coin);
            return;
        }
        // An is_alipay value of 2 blocks the withdrawal and opens PersonInfoActivity instead.
        if (userEntity.is_alipay == 2) {
            ArmsUtils.makeText(this, "提现需绑定支付宝账号");
            ArmsUtils.startActivity(PersonInfoActivity.class);
            return;
        }
        presenter.withdraw((int) calculateCoin() + "");
    }

    /**
     * Rebuilds the preset list from recharge_option with every item unselected, so any earlier
     * grid selection is lost on each reload; it then stores the player and fills the header.
     */
    @Override
    public void showRechargeInfo(RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
        List<WithdrawalMoneyBean> list = new ArrayList<>();
        WithdrawalMoneyBean bean;
        for (String option : rechargeBean.recharge_option) {
            bean = new WithdrawalMoneyBean(option, false);
            list.add(bean);
        }
        adapter.setNewData(list);
        player = rechargeBean.player;
        // A failure while loading the avatar is caught and printed, so the text fields below are
        // still filled.
        try {
            imageLoader.loadImage(PlatformWithdrawalActivity.this, ImageRequestBuilder.builder().url(player.headimgurl).imageView(imgHead).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: proportion 10 shows （1元人民币=10平台币）.
        txtProportion.setText("（1元人民币=" + player.proportion + "平台币）");
        txtMoneyBalance.setText(player.money_balance);
        txtUserName.setText("账号：" + player.username);
    }

    @Override
    public void showBalance(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    /**
     * Reloads the info to refresh the balance and resets withdrawAmount to "0", so the label shows
     * 0 coins; it then posts EventBusEntity(1) to bus subscribers.
     */
    @Override
    public void showWithdrawalDone() {
        presenter.loadRechargeInfo();
        withdrawAmount = "0";
        String str = "消耗 <font color='#EB0C0C'>" +
                Integer.parseInt(withdrawAmount) * player.proportion +
                "</font> 平台币";
        txtWithdrawMoney.setText(Html.fromHtml(str));
        EventBusManager.getInstance().post(new EventBusEntity(1));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The grid and the text box both write withdrawAmount, and whichever acted last decides the
     * amount that calculateCoin uses.
     */
    private void initListeners() {
        // Picking a preset copies its money text, marks it selected and updates the cost label. It
        // also takes focus from the box, so the focus listener restores the normal background and
        // the keyboard is hidden.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            withdrawAmount = adapter.getItem(i).money;
            adapter.toggleSelection(i);
            String str = "消耗 <font color='#EB0C0C'>" +
                    Integer.parseInt(withdrawAmount) * player.proportion +
                    "</font> 平台币";
            txtWithdrawMoney.setText(Html.fromHtml(str));
            editMoney.clearFocus();
            DeviceUtils.hideSoftInput(PlatformWithdrawalActivity.this, editMoney);
        });
        // Focusing the box highlights it and clears the grid selection; withdrawAmount keeps the
        // preset value until the user types.
        editMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                llRecycler.setBackground(ContextCompat.getDrawable(PlatformWithdrawalActivity.this, R.drawable.public_bg_custom_edit_checked));
                adapter.clearSelection();
            } else {
                llRecycler.setBackground(ContextCompat.getDrawable(PlatformWithdrawalActivity.this, R.drawable.public_bg_custom_edit));
            }
        });
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so deleting every digit leaves the last non-empty value
                // in withdrawAmount.
                if (s.length() > 0) {
                    withdrawAmount = s.toString();
                    if (player == null) {
                        return;
                    }
                    String str = "消耗 <font color='#EB0C0C'>" +
                            Integer.parseInt(withdrawAmount) * player.proportion +
                            "</font> 平台币";
                    txtWithdrawMoney.setText(Html.fromHtml(str));
                }
            }
        });
    }

    /**
     * Parses withdrawAmount as a double and multiplies it by the current rate in rechargeBean, so
     * callers must make sure rechargeBean is set. Example: "3" at proportion 100 returns 300.0.
     */
    private double calculateCoin() {
        double amount;
        amount = Double.parseDouble(withdrawAmount);
        double coin = amount * rechargeBean.player.proportion;
        return coin;
    }

    @Override
    public void killMyself() {
        finish();
    }
}
