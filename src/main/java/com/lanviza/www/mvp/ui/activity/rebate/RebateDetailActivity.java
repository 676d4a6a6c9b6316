/*
 * Shows one game rebate record, loaded through RebateDetailPresenter, in one of three modes chosen
 * by the intent's "type" extra: 0 for a new application, 1 editable and 3 read-only. initViews
 * reads the extras and sets the title and which views are visible or editable, then setupListeners
 * starts the pull-to-refresh load; the presenter answers with showRebateInfo, which fills the
 * views and stores the record. In mode 1, text watchers compare the two editable fields against
 * that stored record to enable the commit button, whose click sends the role id and description to
 * the presenter.
 */
package com.lanviza.www.mvp.ui.activity.rebate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.component.rebate.DaggerRebateDetailComponent;
import com.lanviza.www.mvp.contract.FillRebateContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.FillRebateEntity;
import com.lanviza.www.mvp.presenter.rebate.RebateDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 返利详情(申请返利、折扣返利)
 */
public class RebateDetailActivity extends BaseActivity<RebateDetailPresenter> implements FillRebateContract.FillRebateView, TextWatcher {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.player_username)
    TextView playerUsername;
    @BindView(R.id.recharge_time)
    TextView rechargeTime;
    @BindView(R.id.recharge_money)
    TextView rechargeMoney;
    @BindView(R.id.game_server)
    TextView gameServer;
    @BindView(R.id.role_name)
    TextView roleName;
    @BindView(R.id.error_msg)
    TextView errorMsg;
    @BindView(R.id.game_role_id)
    ClearEditText gameRoleId;
    @BindView(R.id.desc)
    ClearEditText desc;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_commit)
    TextView txtCommit;
    /**
     * All four values come from intent extras in initViews; gameCategory defaults to 1 and
     * rebateType to 0 when absent.
     */
    private String gameCategoryId;
    private int gameCategory;
    private int rebateType; //1 可编辑  3 只读
    private String rebateId;
    /**
     * Null until the first showRebateInfo; afterwards it is the baseline the text watchers compare
     * against.
     */
    private FillRebateEntity rebateDetail;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebate_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRebateDetailComponent
                .builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Type 0 is the default when the intent has no "type" (a new application): it loads the rebate
     * form. Every other type, 1 and 3 included, loads the applied record's detail.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (rebateType == 0) {
            presenter.fetchRebateInfo(gameCategoryId, rebateId);
        } else {
            presenter.fetchRebateDetail(gameCategoryId, rebateId);
        }
    }

    private void setupListeners() {
        // autoRefresh starts a refresh on entry; onRefresh is the listener that performs the load
        // for it and for each pull-down.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only mode 1 watches edits; in modes 0 and 3 typing never changes whether the commit
        // button is enabled.
        if (rebateType == 1) {
            desc.addTextChangedListener(this);
            gameRoleId.addTextChangedListener(this);
        }
    }


    @Override
    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showRebateInfo(FillRebateEntity rebate) {
        // Stored before the fields are filled, so the watchers fired by the setText calls below
        // already have a baseline.
        rebateDetail = rebate;
        // Ends the refresh started by autoRefresh or by a pull-down.
        refreshLayout.finishRefresh();
        gameName.setText(rebate.game_name);
        playerUsername.setText(rebate.player_username);
        rechargeTime.setText(rebate.recharge_time);
        rechargeMoney.setText(rebate.recharge_money);
        gameServer.setText(rebate.game_server);
        roleName.setText(rebate.role_name);
        // An empty role id leaves the field's current text in place; a non-empty one is set and
        // the cursor moved to its end.
        if (!TextUtils.isEmpty(rebate.game_role_id)) {
            gameRoleId.setText(rebate.game_role_id);
            gameRoleId.setSelection(rebate.game_role_id.length());
        }
        // The server's error_msg decides txtInfo's visibility here, overriding the mode-based
        // choice made in initViews.
        if (TextUtils.isEmpty(rebate.error_msg)) {
            txtInfo.setVisibility(View.GONE);
        } else {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText(rebate.error_msg);
        }
        if (!TextUtils.isEmpty(rebate.desc)) desc.setText(rebate.desc);
        // Runs after the setText calls, so it overrides any enabling the watchers did while the
        // fields were filled; the button then stays off until an edit differs from the loaded
        // record.
        if (rebateType == 1) {
            txtCommit.setEnabled(false);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        gameCategoryId = getIntent().getStringExtra("game_category_id");
        gameCategory = getIntent().getIntExtra("game_category", 1);
        rebateType = getIntent().getIntExtra("type", 0);
        rebateId = getIntent().getStringExtra("rebate_id");
        // Any gameCategory other than 1, such as 0 or 2, gets the discount rebate title.
        setTitle(gameCategory == 1 ? "BT返利申请" : "折扣返利申请");
        // txtInfo starts hidden for new applications, and the commit button is hidden in read-only
        // mode 3.
        txtInfo.setVisibility(rebateType == 0 ? View.GONE : View.VISIBLE);
        txtCommit.setVisibility(rebateType == 3 ? View.GONE : View.VISIBLE);
        // Turning off focusability as well as enabled stops the read-only fields from taking focus
        // by touch or otherwise.
        if (rebateType == 3) {
            gameRoleId.setEnabled(false);
            gameRoleId.setFocusable(false);
            gameRoleId.setFocusableInTouchMode(false);
            desc.setEnabled(false);
            desc.setFocusable(false);
            desc.setFocusableInTouchMode(false);
        }
        setupListeners();
    }

    @Override
    protected void initBarStyle() {
        super.initBarStyle();
        ImmersionBar.with(this).titleBar(publicToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void killMyself() {
        finish();
        // Posted after finish() with code 0, where ValidateActivity's killMyself posts code 1.
        EventBusManager.getInstance().post(new EventBusEntity(0));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits made before the record has loaded are ignored.
        if (rebateDetail == null) return;
        // Commit is enabled when either field differs from the loaded record: with role id "42"
        // loaded, typing "43" enables it, and typing "42" back disables it again if the
        // description also matches.
        txtCommit.setEnabled(!(TextUtils.equals(desc.getText().toString(), rebateDetail.desc) && TextUtils.equals(gameRoleId.getText().toString(), rebateDetail.game_role_id)));
    }

    @OnClick(R.id.txt_commit)
    public void onViewClicked() {
        String roleId = gameRoleId.getText().toString();
        String description = desc.getText().toString();
        // An empty role id stops the submit with a prompt; an empty description is allowed
        // through.
        if (TextUtils.isEmpty(roleId)) {
            showMessage("请输入角色ID");
            return;
        }
        // rebateId is null here for a new application when the intent carried no "rebate_id".
        presenter.submitRebate(gameCategoryId, rebateId, roleId, description);
    }
}
