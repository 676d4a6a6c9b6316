/*
 * Runs a two-step check before a trade order is created: the user first submits a username and an
 * encoded password for the trade, then enters an SMS code sent to the phone number the presenter
 * returns. Clicks go to the injected presenter, and the presenter answers through
 * showAccountVerify, onVerifySent and showOrderCreated. State carries results from one step to the
 * next: usernameMode picks which request the next button sends, and verifyId and phone from the
 * first response feed the code request and the order request. When the order is created, a web
 * page opens and this screen closes.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.FrontAndBackView;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.transaction.DaggerAccountVerifyComponent;
import com.lanviza.www.mvp.entity.AccountVerifyEntity;
import com.lanviza.www.mvp.entity.CreateOrderEntity;
import com.lanviza.www.mvp.presenter.transaction.AccountVerifyPresenter;
import com.lanviza.www.mvp.trade.TradeOrderContract;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;

public class AccountVerifyActivity extends BaseActivity<AccountVerifyPresenter> implements TradeOrderContract.TradeOrderView {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.eyes_password)
    CheckBox eyesPassword;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.txt_phone_info)
    TextView txtPhoneInfo;
    @BindView(R.id.smscode)
    ClearEditText smscode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * 账号验证与手机验证两面的View切换
     */
    private FrontAndBackView frontAndBackView;
    /**
     * 控制账号验证下一步按钮的两套逻辑是否切换
     */
    private boolean usernameMode = true;
    /**
     * Set from the account check response in showAccountVerify and null until then; passed to both
     * verifyAccount and createOrder.
     */
    private String verifyId;
    /**
     * Raw phone from the same response, sent with the code request; the label shows a formatted
     * copy instead.
     */
    private String phone;
    /**
     * Trade being verified, read from the launching intent; stays null if there is no intent.
     */
    private String tradeId;
    /**
     * Holds the most recently started timer so onDestroy can cancel it.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_account_verify;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            tradeId = getIntent().getStringExtra("trade_id");
        }
        // The screen starts in username mode, so the next button is first tied to the username and
        // password fields.
        new InputTextHelper.Builder(this)
                .setMain(btnNext)
                .addView(username)
                .addView(password)
                .build();
        frontAndBackView = new FrontAndBackView(this, llAccount, llPhone);
        // Within this class, this listener is the only place that flips usernameMode; each flip
        // ties btnNext again to the fields of the side now shown: username and password, or the
        // SMS code alone.
        frontAndBackView.setFrontAndBackViewListener(() -> {
            usernameMode = !usernameMode;
            if (usernameMode) {
                new InputTextHelper.Builder(this)
                        .setMain(btnNext)
                        .addView(username)
                        .addView(password)
                        .build();
            } else {
                new InputTextHelper.Builder(this)
                        .setMain(btnNext)
                        .addView(smscode)
                        .build();
            }

        });

        setupPasswordToggle(eyesPassword, password);
    }

    private void setupPasswordToggle(CheckBox toggle, ClearEditText input) {
        toggle.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisibility(input, toggle, buttonView, isChecked));
    }

    private static void togglePasswordVisibility(ClearEditText input, CheckBox toggle, CompoundButton buttonView, boolean isChecked) {
        // Moves the caret to the end so it stays after the last character once the transformation
        // is swapped.
        input.setSelection(input.getText().length());
        // Checked shows the password as plain text, and unchecked masks it again.
        input.setTransformationMethod(toggle.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }


    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_next, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // In username mode ArmsUtils encodes the password before it is sent; in phone mode
                // the order request carries the verify id from the first step and the typed code.
                if (usernameMode) {
                    presenter.submitVerifyInfo(username.getText().toString(), ArmsUtils.encodePassword(password.getText().toString()), tradeId);
                } else {
                    presenter.createOrder(tradeId, verifyId, smscode.getText().toString());
                }
                break;
            case R.id.send_code:
                // Asks for a code tied to the first step's result; the countdown starts only when
                // the presenter calls onVerifySent.
                presenter.verifyAccount(verifyId, phone);
                break;
        }
    }

    @Override
    public void showAccountVerify(AccountVerifyEntity resp) {
        // Flips to the phone side and relabels the button, so the next press creates the order
        // instead of resending the credentials.
        frontAndBackView.toggle();
        verifyId = resp.verify_id;
        txtPhoneInfo.setText(GameTagFormatter.getInstance().format(resp.phone));
        btnNext.setText("确认");
        phone = resp.phone;
    }

    @Override
    public void onVerifySent() {
        //开始验证码倒计时
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void showOrderCreated(CreateOrderEntity resp) {
        Intent intent = new Intent();
        intent.putExtra("weburl", resp.url);
        intent.setClass(this, AgentWebActivity.class);
        // Opens the returned url in AgentWebActivity, then finishes so that going back does not
        // return to this finished check.
        launchIntent(intent);
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerAccountVerifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer cannot update sendCode after the screen is gone; the
        // timer is null when no code was ever sent.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    /**
     * An inner class, so its callbacks can reach sendCode; it disables the button while counting
     * down and enables it again at the end.
     */
    class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数
         * @param countDownInterval 接收onTick(long)回调的间隔时间(单位：毫秒)
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The button becomes usable again only when the full 60 seconds have passed, now
            // labelled for a resend.
            sendCode.setText("重发验证码");
            sendCode.setClickable(true);
            sendCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time to whole seconds and subtracts one: a tick at 59,990 ms
            // gives round(59.99) = 60 and shows 59s, and a tick at 1,000 ms shows 0s.
            int current = (int) (Math.round((double) millisUntilFinished / 1000) - 1);
            sendCode.setText("重新获取("+String.valueOf(current)+"s)");
            sendCode.setClickable(false);
            sendCode.setEnabled(false);
        }
    }

}
