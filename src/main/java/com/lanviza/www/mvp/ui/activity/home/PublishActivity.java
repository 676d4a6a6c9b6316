/*
 * Screen where the user types text for a game and sends it through
 * PublishPresenter.publishContent. initData reads the game id and an icon URL from the launching
 * intent, loads the icon into the toolbar, then attaches a text watcher. The watcher hides the
 * publish button while the box is empty and keeps a length counter current. Two links under the
 * box open rule dialogs that close from their own close view. The @BindView views are filled by
 * PublishActivity_ViewBinding and are usable only between binding and unbind.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.base.CommonDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.PublishComponentImpl;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import com.lanviza.www.mvp.presenter.home.PublishPresenter;

public class PublishActivity extends BaseActivity<PublishPresenter> implements ReportContract.ReportView {


    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_img)
    ImageView publicToolbarTitle;
    @BindView(R.id.public_toolbar_publish)
    TextView publicToolbarPublish;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;

    ImageLoader2 imageLoader;

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.txt_num)
    TextView txtNum;

    /**
     * Copied from the "game_id" extra in initData, null when the extra is absent, and passed
     * unchanged to publishContent on every publish click.
     */
    private String gameId;
    /**
     * URL from the "img_icon" extra, used once in initData for the toolbar image.
     */
    private String imgIcon;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish;
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void handleIntent(@NonNull Intent intent)
    {
        // The null check runs before the intent is handed on, so a null intent stops here instead
        // of reaching ArmsUtils.
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this activity as the view, then injects
        // into this activity.
        PublishComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        gameId = getIntent().getStringExtra("game_id");
        imgIcon = getIntent().getStringExtra("img_icon");
        // Any exception from building the request or loading the image is caught and only printed,
        // so initData still goes on to addTextWatcher.
        try {
            imageLoader.loadImage(this,ImageRequestBuilder.builder().url(imgIcon).imageView(publicToolbarTitle).build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Until the first edit, the publish button keeps whatever visibility the layout gives it;
        // only text changes reach the watcher.
        addTextWatcher();
    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // titleBar makes room for publicToolbar under the status bar, dark status-bar text is
        // requested, and keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
            .titleBar(publicToolbar)
            .statusBarDarkFont(true,0.2f)
            .keyboardEnable(true)
            .init();
    }
    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.public_toolbar_publish})
    public void onViewClicked() {
        // The text is read at click time and is not trimmed, so whitespace-only content passes the
        // isEmpty check below.
        String content = editContent.getText().toString();
        if(TextUtils.isEmpty(content)){
            ArmsUtils.showMessage("");
        }
        // The game id, the fixed value 1 and the raw text go to the presenter; the result comes
        // back through the ReportView callbacks.
        mPresenter.publishContent(gameId,1,content);
    }

    /**
     * One handler serves both links; the clicked view's id chooses which rule layout the dialog
     * shows.
     */
    @OnClick({R.id.txt_shehe, R.id.txt_rule})
    public void onViewClicked(View view) {
        // Shared by both dialogs; it dismisses whichever dialog owns the clicked close view.
        BaseDialog.OnViewClickListener clickListener = new BaseDialog.OnViewClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View v) {
                dialog.dismiss();
            }
        };
        // Any id other than the two below does nothing.
        switch (view.getId()) {
            case R.id.txt_shehe:
                new CommonDialog.Builder<>(PublishActivity.this)
                    .setContentView(R.layout.dialog_publish_rule)
                    .setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
                    .setOnClickListener(R.id.close,clickListener)
                    .show();
                break;
            case R.id.txt_rule:
                new CommonDialog.Builder<>(PublishActivity.this)
                    .setContentView(R.layout.dialog_publish_rule_detail)
                    .setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
                    .setOnClickListener(R.id.close,clickListener)
                    .show();
                break;
        }
    }


    private void addTextWatcher() {
       editContent.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Example: clearing the box gives GONE and "0/200"; typing "abc" gives VISIBLE and
               // "3/200". The 200 is only part of the displayed text, and this watcher does not
               // cut input.
               publicToolbarPublish.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
               txtNum.setText(s.length() + "/200");
           }
       });
    }
}
