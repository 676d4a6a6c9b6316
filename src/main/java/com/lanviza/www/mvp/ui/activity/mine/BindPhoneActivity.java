/*
 * Screen that either binds a new phone number or unbinds the current one, with the mode chosen by
 * an intent extra and an SMS code step in both cases. initData reads the mode, whether an account
 * field is needed and the old number, then shows one section and groups its fields with its submit
 * button. Clicks pass code requests and bind or unbind calls to the presenter. The
 * FollowContract.View callbacks start a 60-second countdown on the matching send-code label or, on
 * success, close the screen and post an update event. onDestroy cancels any countdown still
 * running.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.di.component.mine.DaggerBindPhoneComponent;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.mvp.user.FollowContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.mine.BindPhonePresenter;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter>
        implements FollowContract.View {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.smscode)
    ClearEditText smscode;

    @BindView(R.id.bind_smscode)
    ClearEditText bindSmsCode;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;

    @BindView(R.id.unbind_phone)
    ClearEditText unbindPhone;
    @BindView(R.id.unbind_account)
    ClearEditText unbindAccount;
    @BindView(R.id.unbind_send_code)
    TextView unbindSendCode;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_unbind_phone)
    LinearLayout llUnbindPhone;
    //绑定模式：   1：解绑，其他：绑定
    private int unbindMode = 1;
    //账号输入：   1：显示，其他：隐藏
    private int hasAccount = 1;
    /**
     * A new timer replaces this on each startSendCodeCountDown call. It is kept only so onDestroy
     * can cancel it.
     */
    private SendCodeCountDownTimer sendCodeTimer;
    //换绑倒计时
    private UnbindCountDownTimer unbindCodeTimer;
    private String oldPhone;

    @Override
    public void startSendCodeCountDown() {
        // The timer runs 60 000 ms in total with a tick every 1 000 ms, so the label updates about
        // once per second.
        sendCodeTimer = new SendCodeCountDownTimer(60 * 1000, 1000);
        sendCodeTimer.start();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBindSuccess() {
        finish();
        //发送消息通知更新
        EventBusManager.getInstance().post(new EventBusEntity(1));
    }

    @Override
    public void startUnbindCountDown() {
        unbindCodeTimer = new UnbindCountDownTimer(60 * 1000, 1000);
        unbindCodeTimer.start();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras default to 1, which means unbind mode with the account field shown.
        unbindMode = getIntent().getIntExtra("is_phone", 1);
        hasAccount = getIntent().getIntExtra("is_phone_register", 1);
        oldPhone = getIntent().getStringExtra("myPhone");
        setTitle(unbindMode == 1 ? "解绑手机号" : "绑定手机号");
        // A null or empty old number leaves unbindPhone as the layout defines it.
        if (!TextUtils.isEmpty(oldPhone)) {
            unbindPhone.setText(oldPhone);
        }
        llBindPhone.setVisibility(unbindMode == 1 ? View.GONE : View.VISIBLE);
        llUnbindPhone.setVisibility(unbindMode == 1 ? View.VISIBLE : View.GONE);
        llAccount.setVisibility(hasAccount == 1 ? View.VISIBLE : View.GONE);
        new InputTextHelper.Builder(this)
                .setMain(btnBind)
                .addView(phone)
                .addView(bindSmsCode)
                .build();
        // The account field joins the unbind group only when it is visible. When hasAccount isn't
        // 1 the field is GONE, so it is left out of the group.
        if (hasAccount == 1) {
            new InputTextHelper.Builder(this)
                    .setMain(btnUnbind)
                    .addView(unbindPhone)
                    .addView(unbindAccount)
                    .addView(smscode)
                    .build();
        } else {
            new InputTextHelper.Builder(this)
                    .setMain(btnUnbind)
                    .addView(unbindPhone)
                    .addView(smscode)
                    .build();
        }
    }

    @OnClick({R.id.send_code, R.id.unbind_send_code, R.id.btn_bind, R.id.btn_unbind})
    public void onViewClicked(View view) {
        switch(view.getId()) {
            case R.id.send_code:
                // Requests a code for whatever is typed in the bind section's phone field.
                mPresenter.sendCode(phone.getText().toString());
                break;
            case R.id.btn_bind:
                mPresenter.bind(phone.getText().toString(), bindSmsCode.getText().toString());
                break;
            case R.id.btn_unbind:
                // Unbinding sends the account text and the code from smscode. The unbindPhone
                // field is not passed.
                mPresenter.unbind(unbindAccount.getText().toString(), smscode.getText().toString());
                break;
            case R.id.unbind_send_code:
                // The unbind code request takes no input from the form.
                mPresenter.sendUnbindCode();
                break;
            default:
        }

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).titleBar(publicToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to the labels after the screen is gone. Each timer is null until its countdown has been
        // started.
        if (sendCodeTimer != null) sendCodeTimer.cancel();
        if (unbindCodeTimer != null) unbindCodeTimer.cancel();
    }

    class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the label tappable again so the user can request another code.
            sendCode.setText("重发验证码");
            sendCode.setClickable(true);
            sendCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time to whole seconds and subtracts one. For example, 59 700 ms
            // rounds to 60 and shows 59, and 1 200 ms rounds to 1 and shows 0.
            int time = (int) (Math.round(millisUntilFinished / 1000d) - 1);

            // Skips the update if the label field has been cleared. The label stays disabled until
            // onFinish.
            if (sendCode != null) {
                sendCode.setText("重新获取(" + String.valueOf(time) + "s)");
                sendCode.setClickable(false);
                sendCode.setEnabled(false);
            }
        }

    }

    class UnbindCountDownTimer extends CountDownTimer {

        public UnbindCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Unlocks the unbind send-code label once the 60 seconds have passed.
            unbindSendCode.setText("重发验证码");
            unbindSendCode.setClickable(true);
            unbindSendCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Uses the same rounding as the bind timer: 30 400 ms rounds to 30 and shows 29.
            int time = (int) (Math.round(millisUntilFinished / 1000d) - 1);

            if (unbindSendCode != null) {
                unbindSendCode.setText("重新获取(" + String.valueOf(time) + "s)");
                unbindSendCode.setClickable(false);
                unbindSendCode.setEnabled(false);
            }
        }

    }
}
