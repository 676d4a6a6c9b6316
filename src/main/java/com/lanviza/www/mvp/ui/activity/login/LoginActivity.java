/*
 * Login screen. btn_login passes the username and the encoded password to the presenter,
 * find_password opens ForgetPasswordActivity, and register starts AccountRegisterActivity for a
 * result. killMyself records the session as logged in, refreshes AppManager and finishes. It also
 * runs when registration returns RESULT_OK, so a completed registration ends this screen as logged
 * in. The presenter is injected in setupComponent and reaches back through the LoginView methods,
 * including getHostActivity.
 */
package com.lanviza.www.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.LoadingDialog;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginSession;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.component.DaggerLoginComponent;
import com.lanviza.www.mvp.contract2.LoginContract;
import com.lanviza.www.mvp.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.eyes_checkbox)
    CheckBox eyesCheckbox;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.find_password)
    TextView findPassword;
    @BindView(R.id.register)
    TextView register;

    /**
     * Shown by showLoading and dismissed by hideLoading.
     */
    LoadingDialog loadingDialog;

    /**
     * Static entry point, so callers need not build the Intent themselves.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Ties btnLogin to both username and password through one helper.
        new InputTextHelper.Builder(this)
                .setMain(btnLogin)
                .addView(username)
                .addView(password)
                .build();
        // The method reference matches the listener's signature; the handler ignores its arguments
        // and reads eyesCheckbox directly.
        eyesCheckbox.setOnCheckedChangeListener(this::togglePasswordVisibility);
    }

    @Override
    public void killMyself() {
        // The session flag is set before finish, so any later reader of LoginSession sees the user
        // as logged in.
        LoginSession.setLoggedIn(this, true);

        // Called after setLoggedIn, so the refresh runs with the session already marked logged in.
        AppManager.getInstance().refresh();

        finish();
    }

    private void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        // Keeps the caret after the last character while the password's display is switched.
        password.setSelection(password.getText().length());
        // Checked shows the password as plain text; unchecked masks it again.
        password.setTransformationMethod(eyesCheckbox.isChecked() ?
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

    /**
     * @param message 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.logMessage(message);
        ArmsUtils.showText(message);
    }

    /**
     * 跳转到一个activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.logIntent(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * @return 返回宿主Activity
     */
    @Override
    public FragmentActivity getHostActivity() {
        // The presenter is given this activity itself as its host.
        return this;
    }

    /**
     * loading
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * dismiss loading
     */
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


    @OnClick({R.id.btn_login, R.id.find_password, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Only the password is encoded before it leaves the view; the username is sent as
                // typed.
                presenter.login(
                        username.getText().toString(),
                        ArmsUtils.encode(password.getText().toString()));
                break;
            case R.id.find_password:
                ArmsUtils.openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.register:
                // 4097 is the request code that onActivityResult matches to recognise the
                // registration's return.
                startActivityForResult(new Intent(this, AccountRegisterActivity.class), 4097);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. A cancelled registration leaves the login form
        // open.
        if (requestCode == 4097 && resultCode == RESULT_OK) {
            killMyself();
        }
    }
}
