/*
 * Screen for binding an Alipay account or replacing the one already bound, with the mode chosen by
 * an intent extra. initData reads the mode and the current account, shows exactly one of the two
 * form sections, and groups each section's fields with its submit button. A click on either button
 * passes the typed account and real name to the presenter. When onBindSuccess is called, the
 * screen closes and posts an update event. setupActivityComponent builds a Dagger component from
 * the app component and this view to inject the presenter.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.component.mine.DaggerAliPayComponent;
import com.lanviza.www.mvp.user.PasswordContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.mine.AliPayPresenter;

/**
 * 支付宝绑定、换绑
 */
public class AliPayActivity extends BaseActivity<AliPayPresenter>
        implements PasswordContract.View2 {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.real_name)
    ClearEditText realName;
    @BindView(R.id.account)
    ClearEditText account;
    @BindView(R.id.btn_alipay)
    Button btnAlipay;
    @BindView(R.id.ll_bind_alipay)
    LinearLayout llBindAlipay;

    @BindView(R.id.unbind_account_info)
    TextView unbindAccountInfo;
    @BindView(R.id.unbind_real_name)
    ClearEditText unbindRealName;
    @BindView(R.id.unbind_account)
    ClearEditText unbindAccount;
    @BindView(R.id.btn_unbind_alipay)
    Button btnUnbindAlipay;
    @BindView(R.id.ll_unbind_alipay)
    LinearLayout llUnbindAlipay;

    private String alipayAccount;//支付宝账户
    //绑定模式：  1：换绑，其他：绑定
    private int bindMode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing "is_alipay" extra defaults to 1, so the screen opens in replace mode unless
        // the caller passes another value. For example, 0 shows the bind section.
        bindMode = getIntent().getIntExtra("is_alipay", 1);
        // Null when the caller omits the extra. String concatenation then renders the label with
        // the text null.
        alipayAccount = getIntent().getStringExtra("alipay");

        setTitle(bindMode == 1 ? "支付宝换绑" : "支付宝绑定");

        unbindAccountInfo.setText("当前支付宝账号：" + alipayAccount);
        //绑定、换绑模式选择
        llBindAlipay.setVisibility(bindMode == 1 ? View.GONE : View.VISIBLE);
        // The two sections use opposite conditions on the same value, so exactly one of them is
        // visible for any mode.
        llUnbindAlipay.setVisibility(bindMode == 1 ? View.VISIBLE : View.GONE);

        // Each InputTextHelper groups one submit button with the text fields of its own section.
        // The bind and replace sections are therefore handled separately.
        new InputTextHelper.Builder(this)
                .setMain(btnAlipay)
                .addView(realName)
                .addView(account)
                .build();

        new InputTextHelper.Builder(this)
                .setMain(btnUnbindAlipay)
                .addView(unbindAccount)
                .addView(unbindRealName)
                .build();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAliPayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onBindSuccess() {
        // finish only schedules the close, so the event below is still posted.
        finish();
        //发送消息通知更新
        EventBusManager.getInstance().post(new EventBusEntity(1));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ali_pay;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to the layout that super.onCreate
        // has set up.
        ButterKnife.bind(this);
    }

    /**
     * Both buttons call the same presenter method and differ only in which fields they read. The
     * account text is passed first and the real name second.
     */
    @OnClick({R.id.btn_alipay, R.id.btn_unbind_alipay})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.btn_alipay:
                mPresenter.bindAliPay(account.getText().toString(),
                        realName.getText().toString());
                break;
            case R.id.btn_unbind_alipay:
                mPresenter.bindAliPay(unbindAccount.getText().toString(),
                        unbindRealName.getText().toString());
                break;
            default:
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Pads the toolbar below the status bar, switches to dark status-bar text, and keeps input
        // fields clear of the soft keyboard.
        ImmersionBar.with(this).titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }
}
