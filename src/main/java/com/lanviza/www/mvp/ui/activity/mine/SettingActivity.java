/*
 * Runs the settings screen: three switches saved in SpUtils under "del_apk", "wifi_net_down" and
 * "push_message", the app version with an update check, and the cache size with a clear action. A
 * setting can change in two ways: tapping its row flips the switch and saves it in onViewClicked,
 * and touching the switch itself saves it in onCheckedChanged. Only a change the user presses is
 * saved there. Changing the push setting also resumes or stops JPush. Clearing the cache runs
 * inside an Observable and then refreshes the size text.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.ErrorConsumers;
import com.lanviza.www.commonres.dialog.UpdateDialog;
import com.lanviza.www.commonres.utils.CacheManager;
import com.lanviza.www.commonsdk.utils.RxTransformers;
import com.lanviza.www.di.component.mine.DaggerSettingComponent;
import com.lanviza.www.mvp.user.UpdateContract;
import com.lanviza.www.mvp.entity.UpdateEntity;
import com.lanviza.www.mvp.presenter.mine.SettingPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements UpdateContract.View2, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.switch_automatic_del)
    Switch switchAutomaticDel;
    @BindView(R.id.ll_automatic_del)
    LinearLayout llAutomaticDel;
    @BindView(R.id.switch_download)
    Switch switchDownload;
    @BindView(R.id.ll_down_load)
    LinearLayout llDownLoad;
    @BindView(R.id.switch_receive_msg)
    Switch switchReceiveMsg;
    @BindView(R.id.ll_receive_msg)
    LinearLayout llReceiveMsg;
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.txt_cache_size)
    TextView txtCacheSize;
    @BindView(R.id.ll_clean_cache)
    LinearLayout llCleanCache;

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showUpdate(UpdateEntity entity) {
        new UpdateDialog.Builder(this)
                .setVersion(entity.version)
                .setForce(entity.force)
                .setDesc(entity.desc)
                .setDownloadUrl(entity.download)
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(message);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("");
        // Concatenating with "" turns the version name into text for the TextView.
        txtVersion.setText("" + DeviceUtils.getVersionName(this));
        // Reading the cache size may throw, and the error is only printed, so the screen still
        // opens with the size text unset.
        try {
            txtCacheSize.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The switches are restored before setSwitchListeners runs, so these setChecked calls fire
        // no listener and neither save a value nor touch JPush.
        switchAutomaticDel.setChecked(SpUtils.getBoolean(this, "del_apk"));
        switchDownload.setChecked(SpUtils.getBoolean(this, "wifi_net_down"));
        switchReceiveMsg.setChecked(SpUtils.getBoolean(this, "push_message"));

        setSwitchListeners();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.ll_automatic_del, R.id.ll_down_load, R.id.ll_receive_msg, R.id.ll_update, R.id.ll_clean_cache})
    public void onViewClicked(View view) {
        String key;
        switch (view.getId()) {
            case R.id.ll_automatic_del:
                // This programmatic flip does reach onCheckedChanged, but it returns early because
                // the switch is not pressed, so the value is saved only once, on the next line.
                switchAutomaticDel.setChecked(!switchAutomaticDel.isChecked());
                key = "del_apk";
                SpUtils.putBoolean(this, key, switchAutomaticDel.isChecked());
                break;
            case R.id.ll_down_load:
                switchDownload.setChecked(!switchDownload.isChecked());
                key = "wifi_net_down";
                SpUtils.putBoolean(this, key, switchDownload.isChecked());
                break;
            case R.id.ll_receive_msg:
                switchReceiveMsg.setChecked(!switchReceiveMsg.isChecked());
                SpUtils.putBoolean(this, "push_message", switchReceiveMsg.isChecked());
                // Called after saving, because updatePushState reads the switch's new checked
                // state.
                updatePushState();
                break;
            case R.id.ll_update:
                // The installed version name is sent to the presenter for comparison; any result
                // comes back through showUpdate.
                presenter.checkUpdate(DeviceUtils.getVersionName(this));
                break;
            case R.id.ll_clean_cache:
                // onCacheCleaned runs after the clear emits, and any exception from clearCache
                // goes to the shared error consumer instead.
                cleanCacheObservable()
                        .subscribe(o -> onCacheCleaned(o), ErrorConsumers.errorConsumer());
                break;
        }
    }

    /**
     * 开关点击事件
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed tells a user touch apart from setChecked calls made in code, such as the row
        // clicks in onViewClicked, which have already saved the value.
        if (!(buttonView.isPressed()))
            return;
        String key;
        switch (buttonView.getId()) {
            case R.id.switch_automatic_del:
                key = "del_apk";
                SpUtils.putBoolean(this, key, isChecked);
                break;
            case R.id.switch_download:
                key = "wifi_net_down";
                SpUtils.putBoolean(this, key, isChecked);
                break;
            case R.id.switch_receive_msg:
                SpUtils.putBoolean(this, "push_message", isChecked);
                updatePushState();
                break;
        }
    }

    /**
     * 清理缓存
     */
    private Observable cleanCacheObservable() {
        // The clearing work is composed with the shared scheduler transformer, which decides the
        // threads that clearCache and the subscriber run on.
        return Observable.create(emitter -> cleanCache(emitter))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * 执行清理缓存逻辑
     */
    private void cleanCache(ObservableEmitter observableEmitter) throws Exception {
        // The 1 is emitted only after clearCache returns; if it throws, Observable.create routes
        // the exception to onError and nothing is emitted.
        CacheManager.clearCache(this);
        observableEmitter.onNext(1);
        observableEmitter.onComplete();
    }

    /**
     * 缓存清理以后
     */
    private void onCacheCleaned(Object object) throws Exception {
        // The size is read again after clearing, so the text shows whatever cache remains.
        ArmsUtils.showToast("");
        txtCacheSize.setText(CacheManager.getCacheSize(this));
    }

    /**
     * 一次性设置三个监听
     */
    private void setSwitchListeners() {
        // All three switches share this activity as their listener, and onCheckedChanged tells
        // them apart by view id.
        switchAutomaticDel.setOnCheckedChangeListener(this);
        switchReceiveMsg.setOnCheckedChangeListener(this);
        switchDownload.setOnCheckedChangeListener(this);
    }

    /**
     * 更新SDK获取推送消息的状态
     */
    private void updatePushState() {
        // Push is resumed or stopped to match the switch's current state, not the stored
        // preference.
        if (switchReceiveMsg.isChecked()) {
            JPushInterface.resumePush(this);
        } else {
            JPushInterface.stopPush(this);
        }
    }
}
