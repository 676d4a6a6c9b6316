/*
 * Shows a real-name verification screen whose two fields are prefilled from the launching intent
 * and whose commit button sends both values to ValidatePresenter. A Dagger component built in
 * setupActivityComponent injects the activity, ButterKnife fills the view fields in onCreate, and
 * the click handler reads the fields only at submit time. When the presenter ends the screen
 * through killMyself, the activity finishes and then posts an EventBusEntity with code 1 on the
 * event bus.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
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
import com.lanviza.www.di.component.mine.DaggerValidateComponent;
import com.lanviza.www.mvp.user.BindPhoneContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.mine.ValidatePresenter;

public class ValidateActivity extends BaseActivity<ValidatePresenter> implements BindPhoneContract.View2 {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.real_name)
    ClearEditText realName;
    @BindView(R.id.certificate)
    ClearEditText certificate;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Hold the values read from the launching intent; each is null when its extra is absent.
     */
    private String realNameValue;
    private String certificateValue;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_validate;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // module(this) passes this activity into the component before inject(this) fills the
        // activity's injected members.
        DaggerValidateComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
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

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitle("实名认证");
        // The extra keys "real_name" and "certificateName" must match what the launching screen
        // puts in; a missing extra gives null, which leaves the field blank.
        realNameValue = getIntent().getStringExtra("real_name");
        certificateValue = getIntent().getStringExtra("certificateName");
        realName.setText(realNameValue);
        certificate.setText(certificateValue);

        // Registers both input fields with InputTextHelper and makes btnCommit the main view it
        // controls.
        new InputTextHelper.Builder(this)
                .setMain(btnCommit)
                .addView(realName)
                .addView(certificate)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, through the generated
        // ValidateActivity_ViewBinding.
        ButterKnife.bind(this);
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
        // Posted after finish(); code 1 differs from the code 0 that RebateDetailActivity's
        // killMyself posts.
        EventBusManager.getInstance().post(new EventBusEntity(1));
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // No checks happen here: both texts go to the presenter exactly as typed, empty strings
        // included.
        presenter.submitValidation(realName.getText().toString(), certificate.getText().toString());
    }
}
