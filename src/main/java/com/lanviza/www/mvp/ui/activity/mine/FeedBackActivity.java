/*
 * Feedback screen. Its presenter is injected through a Dagger component built on the app
 * component. When commit is tapped, the presenter receives the two typed texts and answers through
 * the CodeContract.View2 callbacks: onSuccess closes the screen and showMessage shows a toast.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.component.mine.DaggerFeedBackComponent;
import com.lanviza.www.mvp.presenter.mine.FeedBackPresenter;
import com.lanviza.www.mvp.user.CodeContract;

/**
 * 意见反馈: the feedback text and a contact (QQ) go to the server as typed; the screen closes once
 * the server accepts them.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements CodeContract.View2 {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.edit_qq)
    EditText editQq;

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_feed_back;
    }

    /**
     * Must run before the presenter is used. module(this) passes the activity itself into the
     * module.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("意见反馈");
    }

    /**
     * Both fields are read and sent as they stand, empty text included; nothing is checked here.
     */
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        presenter.submitFeedback(editContent.getText().toString(), editQq.getText().toString());
    }

    /**
     * Closes the screen, so the typed text stays on screen only as long as this is not called.
     */
    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(message);
    }
}
