/*
 * Resets a forgotten password in two stages, shown one at a time in llAccount and llPhone.
 * btn_account_commit asks the presenter to check the typed username. When the presenter answers
 * through showExist, the screen flips to the phone stage and shows the formatted phone number.
 * There, send_code requests an SMS code for the same username and onCheckStart runs a 60 second
 * countdown on that button. btn_password_commit then sends the username, the code and the encoded
 * new password, and the presenter is injected in setupComponent.
 */
package com.lanviza.www.mvp.ui.activity.login;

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
import com.lanviza.www.login.DaggerForgetPasswordComponent;
import com.lanviza.www.mvp.login.ExistContract;
import com.lanviza.www.mvp.entity.ExsitEntity;
import com.lanviza.www.mvp.presenter.login.ForgetPasswordPresenter;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ExistContract.View2 {
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.btn_account)
    Button btnAccount;
    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.btn_account_commit)
    Button btnAccountCommit;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.txt_phone_info)
    TextView txtPhoneInfo;
    @BindView(R.id.btn_safe)
    Button btnSafe;
    @BindView(R.id.smscode)
    ClearEditText smscode;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.btn_password)
    Button btnPassword;
    @BindView(R.id.phone_password)
    ClearEditText phonePassword;
    @BindView(R.id.eyes_phone_password)
    CheckBox eyesPhonePassword;
    @BindView(R.id.btn_password_commit)
    Button btnPasswordCommit;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    /**
     * Switches between llAccount and llPhone. It is created in initView, so showExist depends on
     * initView having run first.
     */
    private FrontAndBackView frontAndBackView;
    /**
     * The latest countdown, if one was started; kept so onDestroy can cancel it.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onCheckStart() {
        // A total of 60 * 1000 ms with a tick every 1000 ms gives about sixty label updates before
        // onFinish reactivates sendCode.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    public void showExist(ExsitEntity entity) {
        // Moves from the account stage to the phone stage. The entity's phone passes through
        // GameTagFormatter before it is shown.
        frontAndBackView.toggle();
        GameTagFormatter formatter = GameTagFormatter.getInstance();
        txtPhoneInfo.setText(formatter.format(entity.phone));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");

        // Each helper pairs a button given to setMain with the fields added to it. username feeds
        // two helpers, and btnPasswordCommit is tied to both smscode and phonePassword.
        new InputTextHelper.Builder(this).setMain(btnAccount)
                .addView(username).build();
        new InputTextHelper.Builder(this).setMain(btnPassword)
                .addView(phonePassword).build();
        new InputTextHelper.Builder(this).setMain(btnSafe)
                .addView(smscode).build();
        new InputTextHelper.Builder(this).setMain(btnAccountCommit)
                .addView(username).build();
        new InputTextHelper.Builder(this).setMain(btnPasswordCommit)
                .addView(smscode)
                .addView(phonePassword).build();

        frontAndBackView = new FrontAndBackView(this, llAccount, llPhone);
        // Only the phone-stage password gets a show/hide checkbox on this screen.
        bindPasswordToggle(eyesPhonePassword, phonePassword);
    }

    private void bindPasswordToggle(CheckBox checkBox, ClearEditText clearEditText) {
        // The lambda captures both the box and the field, so one static helper serves any checkbox
        // and field pair.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> togglePasswordVisibility(clearEditText, checkBox, buttonView, isChecked));
    }

    private static void togglePasswordVisibility(ClearEditText editText, CheckBox checkBox, CompoundButton buttonView, boolean isChecked) {
        // Puts the caret after the last character before the display of the text is switched.
        editText.setSelection(editText.getText().length());
        // Checked shows plain text and unchecked masks it. The box's own state is read here, which
        // equals isChecked inside this callback.
        editText.setTransformationMethod(checkBox.isChecked() ?
                HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //初始化状态栏
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.logMessage(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.logIntent(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_account_commit, R.id.btn_password_commit, R.id.send_code})
    public void onViewClicked(View view) {
        // Only the three ids bound through @OnClick arrive here; any other id falls through and
        // nothing happens.
        switch (view.getId()) {
            case R.id.btn_account_commit:
                presenter.checkAccountExists(username.getText().toString());
                break;
            case R.id.send_code:
                // The code request is keyed by the username from the account stage, because this
                // screen has no phone input field.
                presenter.requestCode(username.getText().toString());
                break;
            case R.id.btn_password_commit:
                // Only the new password goes through ArmsUtils.encode; the username and code are
                // sent as typed.
                presenter.resetPassword(username.getText().toString(), smscode.getText().toString(),
                        ArmsUtils.encode(phonePassword.getText().toString()));
                break;
        }
    }

    /*
     * 倒计时
     **/
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button becomes clickable again with resend text.
            sendCode.setText("重发验证码");
            sendCode.setClickable(true);
            sendCode.setEnabled(true);
        }

        @SuppressWarnings("NewApi")
        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining milliseconds into whole seconds minus one. A first tick at about
            // 59998 ms gives round(59.998) - 1 = 59, shown as 59s, and a tick at 1000 ms shows 0s.
            double ceil = Math.round(millisUntilFinished / 1000.00d) - 1;
            int c = (int) ceil;
            String format = String.valueOf(c);
            sendCode.setText("重新获取(" + format + "s)");
            // Both clickable and enabled are cleared on every tick, so the button stays inactive
            // throughout the countdown.
            sendCode.setClickable(false);
            sendCode.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls, which would otherwise write to
        // sendCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
