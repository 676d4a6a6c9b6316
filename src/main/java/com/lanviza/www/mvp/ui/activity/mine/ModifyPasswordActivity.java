/*
 * Lets the user change the password by entering the current one, a new one and a confirmation,
 * with a checkbox per field that switches between plain and masked text. On submit the new and
 * confirmation values must match exactly. All three are then passed through ArmsUtils.encode and
 * sent to the injected ModifyPasswordPresenter, which can report back through showMessage,
 * launchActivity and killMyself. A link opens ForgetPasswordActivity instead.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.component.mine.DaggerModifyPasswordComponent;
import com.lanviza.www.mvp.user.NicknameContract;
import com.lanviza.www.mvp.presenter.mine.ModifyPasswordPresenter;
import com.lanviza.www.mvp.ui.activity.login.ForgetPasswordActivity;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements CompoundButton.OnCheckedChangeListener, NicknameContract.View2 {
	
	@BindView(R.id.now_password)
	ClearEditText nowPassword;
	@BindView(R.id.check_now_password)
	CheckBox      checkNowPassword;
	@BindView(R.id.new_password)
	ClearEditText newPassword;
	@BindView(R.id.check_new_password)
	CheckBox      checkNewPassword;
	@BindView(R.id.confirm_password)
	ClearEditText confirmPassword;
	@BindView(R.id.check_confirm_password)
	CheckBox      checkConfirmPassword;
	@BindView(R.id.txt_forget_password)
	TextView      txtForgetPassword;
	@BindView(R.id.btn_commit)
	Button        btnCommit;

	@BindView(R.id.public_toolbar_back)
	RelativeLayout publicToolbarBack;
	@BindView(R.id.public_toolbar_title)
	TextView       publicToolbarTitle;
	@BindView(R.id.public_toolbar)
	Toolbar        publicToolbar;

	@Override
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_modify_password;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();

		// keyboardEnable(true) lets ImmersionBar adjust the layout when the soft keyboard opens,
		// so the lower fields and the commit button stay reachable.
		ImmersionBar.with(this)
				.titleBar(publicToolbar)
				.statusBarDarkFont(true, 0.2f)
				.keyboardEnable(true)
				.init();
	}


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerModifyPasswordComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.module(this)
				.build()
				.inject(this);
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		setTitle("修改密码");
		// InputTextHelper is given the commit button as its main view and the three password
		// fields to watch.
		new InputTextHelper.Builder(this)
				.setMain(btnCommit)
				.addView(newPassword)
				.addView(nowPassword)
				.addView(confirmPassword)
				.build();
		// This activity is the one listener for all three checkboxes, and onCheckedChanged tells
		// them apart by view id.
		checkConfirmPassword.setOnCheckedChangeListener(this);
		checkNewPassword.setOnCheckedChangeListener(this);
		checkNowPassword.setOnCheckedChangeListener(this);
	}


	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.showToast(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked shows the characters, because HideReturnsTransformationMethod only hides line
		// breaks. Unchecked masks them again with PasswordTransformationMethod. Each checkbox
		// affects only its own field.
		switch (buttonView.getId()) {
			case R.id.check_confirm_password:

				if (isChecked) {
					confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				break;
			case R.id.check_new_password:
				if (isChecked) {
					newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				break;
			case R.id.check_now_password:
				if (isChecked) {
					nowPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					nowPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				break;
			default:
				break;
		}
	}

	@OnClick({R.id.txt_forget_password, R.id.btn_commit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.txt_forget_password:
				ArmsUtils.startActivity(ForgetPasswordActivity.class);
				break;
			case R.id.btn_commit:
				// The current password is not checked here; only the new and confirmation values
				// are compared. For instance, "abc1" against "abc2" stops with a toast, while two
				// identical entries, even two empty ones, go on to the presenter.
				String password = newPassword.getText().toString();
				String surePword = confirmPassword.getText().toString();
				if (!TextUtils.equals(password, surePword)) {
					ArmsUtils.showToast("两次密码输入不一致");
					return;
				}
				// Each value is encoded before it leaves the view, in the order current, new,
				// confirmation.
				mPresenter.changePassword(ArmsUtils.encode(nowPassword.getText().toString()),
						ArmsUtils.encode(password),
						ArmsUtils.encode(surePword));


		}
	}
}
