/*
 * Edits the user's nickname: initData fills the field from the intent, the commit button sends its
 * text to the presenter, and the presenter's onSuccess callback returns RESULT_OK and closes the
 * screen. The Dagger component injects the presenter with this activity as its view. If the update
 * fails, the screen stays open and the presenter's text appears through showMessage.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.component.mine.DaggerEditNickNameComponent;
import com.lanviza.www.mvp.presenter.mine.EditNickNamePresenter;
import com.lanviza.www.mvp.user.FeedbackContract;

/**
 * 修改昵称: opened by PersonInfoActivity (extra "nickname", for result); answers RESULT_OK once
 * the server took the new nickname.
 */
public class EditNickNameActivity extends BaseActivity<EditNickNamePresenter> implements FeedbackContract.View2 {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.nickname)
    ClearEditText nickname;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view; inject then sets mPresenter, which the
        // commit click uses.
        DaggerEditNickNameComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改昵称");
        // A missing extra gives null, and TextView shows null as empty text.
        nickname.setText(getIntent().getStringExtra("nickname"));
        // Registers btnCommit as the main view and nickname as the watched input in
        // InputTextHelper.
        new InputTextHelper.Builder(this)
                .setMain(btnCommit)
                .addView(nickname)
                .build();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar below the status bar, and the status bar gets dark icons.
        ImmersionBar.with(this).titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void onSuccess() {
        // Only this path sets a result; leaving any other way returns Android's default
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(message);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // The text is sent exactly as typed: no trimming or length check is done here.
        mPresenter.updateNickName(nickname.getText().toString());
    }
}
