/*
 * Shows one system message in full: initData reads the message id from the launching intent and
 * asks the presenter to load it, and the presenter answers through showSystemMessage, which fills
 * the title, time and body views. The Dagger component built in setupActivityComponent receives
 * this activity as the view and injects the presenter that initData then calls. Errors and notices
 * come back through showMessage as a short text.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.home.DaggerMessageDetailComponent;
import com.lanviza.www.mvp.contract.feature.SystemMessageContract;
import com.lanviza.www.mvp.entity.SystemMessageEntity;
import com.lanviza.www.mvp.presenter.home.MessageDetailPresenter;

/**
 * 系统消息详情: the message named by the extra "system_message_id".
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements SystemMessageContract.SystemMessageView {

    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.system_message_title)
    TextView systemMessageTitle;
    @BindView(R.id.system_message_at)
    TextView systemMessageAt;
    @BindView(R.id.system_message_content)
    TextView systemMessageContent;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity in as the view of the repository module; inject then sets the
        // presenter field, so the presenter is usable only after this call.
        DaggerMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .messageDetailRepository(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets an empty title, so the activity shows no title text of its own.
        setTitle("");
        // getStringExtra returns null when the extra is absent, and that null goes to the
        // presenter unchanged.
        presenter.loadSystemMessage(getIntent().getStringExtra("system_message_id"));
    }

    @Override
    public void showSystemMessage(SystemMessageEntity systemMessageEntity) {
        // The entity's fields are shown as they arrive; no formatting is applied to the time value
        // here.
        systemMessageTitle.setText(systemMessageEntity.system_message_title);
        systemMessageAt.setText(systemMessageEntity.system_message_at);
        // Html.fromHtml turns the body's HTML markup into styled text, so tags show as formatting
        // and not as raw text.
        systemMessageContent.setText(Html.fromHtml(systemMessageEntity.system_message_content));
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showText(message);
    }
}
