/*
 * Registration screen with two forms swapped by FrontAndBackView: one uses username, password and
 * confirmation, the other uses phone, phone password and SMS code. Tapping the register label
 * flips the forms, toggles isMobile and rebuilds the InputTextHelper wiring for btnRegister. Taps
 * are forwarded to the presenter: it requests an SMS code, or submits the current form through
 * register or login, with the password fields passed through ArmsUtils.encryptPassword. The
 * presenter calls back finishPage to start a 60-second resend countdown on sendCode, and
 * killMyself to broadcast success, mark the session logged in and close with RESULT_OK.
 */
package com.lanviza.www.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginSession;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.FrontAndBackView;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.login.DaggerAccountRegisterComponent;
import com.lanviza.www.mvp.login.LoginContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.login.AccountRegisterPresenter;

public class AccountRegisterActivity extends BaseActivity<AccountRegisterPresenter> implements LoginContract.View2 {


    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.phone)
    ClearEditText phone;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.phone_password)
    ClearEditText phonePassword;
    @BindView(R.id.eyes_phone_password)
    CheckBox eyesPhonePassword;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.smscode)
    ClearEditText smscode;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.user_agent)
    TextView userAgent;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    /**
     * Starts true, and that is when btnRegister sends the username, password and confirm fields
     * through register. It is flipped only in the FrontAndBackView listener.
     */
    private boolean isMobile = true;
    private FrontAndBackView frontAndBackView;
    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.eyes_password)
    CheckBox eyesPassword;
    @BindView(R.id.confirm)
    ClearEditText confirm;
    @BindView(R.id.eyes_confirm)
    CheckBox eyesConfirm;
    /**
     * Null until finishPage first runs; onDestroy checks for that before cancelling.
     */
    private SendCodeTimer sendCodeTimer;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_register;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(publicToolbar).statusBarDarkFont(true,0.2f).keyboardEnable(true).init();
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // Builds the login component with this activity as the view and injects into it, giving
        // the activity the presenter that the click handler uses.
        DaggerAccountRegisterComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // This first wiring matches isMobile being true: btnRegister is paired with the three
        // account fields.
        new InputTextHelper.Builder(this)
                .setMain(btnRegister)
                .addView(username)
                .addView(password)
                .addView(confirm)
                .build();

        // sendCode is paired with phone alone, and this wiring is not rebuilt when the forms flip.
        new InputTextHelper.Builder(this)
                .setMain(sendCode)
                .addView(phone)
                .build();


        frontAndBackView = new FrontAndBackView(this,llAccount,llPhone);
        frontAndBackView.setFrontAndBackViewListener(() -> {
            // The flag is flipped first, so the label text and the InputTextHelper choice below
            // both follow the new value.
            isMobile = !isMobile;
            txtRegister.setText(isMobile?"手机注册":"账号注册");
            if (isMobile){
                new InputTextHelper.Builder(this)
                        .setMain(btnRegister)
                        .addView(username)
                        .addView(password)
                        .addView(confirm)
                        .build();
            }else {
                new InputTextHelper.Builder(this)
                        .setMain(btnRegister)
                        .addView(phone)
                        .addView(phonePassword)
                        .addView(smscode)
                        .build();
            }

        });

        // Each eye checkbox controls one field: the cursor moves to the end of the text, then the
        // text shows plainly while the box is checked and is masked otherwise.
        eyesConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 显示/隐藏密码
            confirm.setSelection(confirm.getText().length());
            confirm.setTransformationMethod(eyesConfirm.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });

        eyesPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 显示/隐藏密码
            password.setSelection(password.getText().length());
            password.setTransformationMethod(eyesPassword.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });

        eyesPhonePassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 显示/隐藏密码
            phonePassword.setSelection(phonePassword.getText().length());
            phonePassword.setTransformationMethod(eyesPhonePassword.isChecked() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Logs the message before showing it as a toast, so it is recorded even if the toast is
        // missed.
        LogUtils.logMessage(message);
        ArmsUtils.showToast(message);
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.logIntent(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Runs on success: posts EventBusEntity(1), sets the logged-in flag, and returns RESULT_OK
        // (-1) with an empty Intent before finishing.
        EventBusManager.getInstance().post(new EventBusEntity(1));
        LoginSession.setLoggedIn(this, true);
        setResult(-1,new Intent());
        finish();
    }

    @Override
    public FragmentActivity hostActivity() {
        return this;
    }

    @Override
    public void finishPage() {
        // Starts the resend countdown: 60 × 1000 = 60 000 ms in total, with one tick every 1 000
        // ms.
        sendCodeTimer = new SendCodeTimer(60*1000, 1000);
        sendCodeTimer.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // to sendCode after the activity is destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
    }
    @OnClick({2131296789, 2131296358, 2131296976, 2131296944})
    public void onViewClicked(View view) {
        // The label flips the forms, sendCode requests a code for the typed phone, and btnRegister
        // submits according to isMobile. Any other id falls through the switch and nothing
        // happens.
        switch (view.getId()) {
            case R.id.txt_register:
                frontAndBackView.toggle();
                break;
            case R.id.send_code:
                presenter.requestCode(phone.getText().toString());
                break;
            case R.id.btn_register:
                // Both password fields go through ArmsUtils.encryptPassword before reaching the
                // presenter, while the username, phone and SMS code are sent as typed.
                if (isMobile) {
                    presenter.register(username.getText().toString(),ArmsUtils.encryptPassword(password.getText().toString()),ArmsUtils.encryptPassword(confirm.getText().toString()));
                } else {
                    presenter.login(phone.getText().toString(),ArmsUtils.encryptPassword(phonePassword.getText().toString()),smscode.getText().toString());
                }
                break;
        }
    }
    /**
     * An inner class, not static, so its callbacks can update sendCode. The button is locked while
     * the countdown runs and unlocked when it ends.
     */
    class SendCodeTimer extends CountDownTimer {
            public SendCodeTimer(long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button gets its resend text back and can be tapped
                // again.
                sendCode.setText("重发验证码");
                sendCode.setClickable(true);
                sendCode.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                double d2 = millisUntilFinished;
                Double.isNaN(d2);
                // Rounds the remaining time to whole seconds, then subtracts one. The first tick,
                // at about 59 990 ms, rounds to 60 and shows 59; a tick at 1 400 ms rounds to 1
                // and shows 0.
                double ceil = Math.round(d2 / 1000.0d);
                Double.isNaN(ceil);
                int tempSecond = (int) (ceil - 1.0d);
                sendCode.setText("重新获取(" + String.valueOf(tempSecond) + "s)");
                // Clickable and enabled are cleared on every tick, so the button stays locked for
                // the whole countdown.
                sendCode.setClickable(false);
                sendCode.setEnabled(false);
            }
    }
}
