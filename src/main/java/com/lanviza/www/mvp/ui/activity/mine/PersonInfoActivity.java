/*
 * Shows and edits the signed-in user's profile. presenter.loadUserInfo runs on pull, on the first
 * auto refresh and on event type 1, and showUserInfo then stores the UserEntity and fills the
 * rows. Edit rows open screens with request code 1, and an OK result posts event 1 so the profile
 * reloads. The avatar row asks the presenter for permission; showUploading then offers camera
 * (request 3) or album (request 2), and the picked file goes to presenter.uploadAvatar. Logout
 * clears the stored login keys, closes all activities and starts MainActivity.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.DialogStyle;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.dialog.PhotoDialog;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerPersonInfoComponent;
import com.lanviza.www.mvp.user.AvatarContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.UserEntity;
import com.lanviza.www.mvp.presenter.mine.PersonInfoPresenter;
import com.lanviza.www.mvp.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its contract view exposes the permission helper and the host activity to the presenter, and
 * receives user data, messages and the upload permission result.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements AvatarContract.View2 {


    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.player_headimgurl)
    CircleImageView playerHeadimgurl;
    @BindView(R.id.ll_player_headimgurl)
    LinearLayout llPlayerHeadimgurl;
    @BindView(R.id.player_username)
    TextView playerUsername;
    @BindView(R.id.player_nickname)
    TextView playerNickname;
    @BindView(R.id.ll_player_nickname)
    LinearLayout llPlayerNickname;
    @BindView(R.id.player_phone)
    TextView playerPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.validate)
    TextView validate;
    @BindView(R.id.ll_validate)
    LinearLayout llValidate;
    @BindView(R.id.alipay)
    TextView alipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.btn_loginout)
    Button btnLoginout;


    /**
     * Injected, and handed to the presenter through getRxPermissions as the contract requires.
     */
    @Inject
    RxPermissions rxPermissions;
    /**
     * Stays null until the first showUserInfo call; click cases that read it return early until
     * then.
     */
    private UserEntity userEntity;
    @Inject
    ImageLoader2 imageLoader;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonInfoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * Keeping the entity lets later clicks pass current values to the edit screens; finishRefresh
     * closes the header opened by autoRefresh or a pull.
     */
    @Override
    public void showUserInfo(UserEntity userEntity) {
        this.userEntity = userEntity;
        refreshLayout.finishRefresh();

        // An avatar load failure is only printed, so the text rows below are still filled.
        try {
            imageLoader.loadImage(this, ImageRequestBuilder.builder().url(userEntity.player_headimgurl).imageView(playerHeadimgurl).build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        playerUsername.setText(userEntity.player_username);
        playerNickname.setText(userEntity.player_nickname);
        playerPhone.setText(userEntity.player_phone);
        validate.setText(userEntity.validate);
        alipay.setText(userEntity.alipay);
    }

    /**
     * Also ends the refresh, so a failed load reported as a message does not leave the header
     * spinning.
     */
    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showToast(message);
        refreshLayout.finishRefresh();
    }

    @Override
    public Activity hostActivity() {
        return this;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitle("");
        initListeners();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.loadUserInfo();
    }

    /**
     * autoRefresh opens the header without a pull, and onPullRefresh then loads the user info.
     */
    private void initListeners() {
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
    }

    /**
     * Registered in onCreate as the image selector's loader, so picker thumbnails use the same
     * ImageLoader2; exceptions are only printed.
     */
    private void loadAvatar(Context context, String url, ImageView imageView){
        try {
            imageLoader.loadImage(context, ImageRequestBuilder.builder().url(url).imageView(imageView).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the presenter after a permission check: true offers camera or album in a bottom
     * dialog, false sends the user to this app's permission settings.
     */
    @Override
    public void showUploading(boolean flag) {
        if (flag) {

            //需要调用相机拍照或者去相册里面获取图片
            new PhotoDialog.Builder(this)
                    .setListener(new PhotoDialog.Listener() {
                        @Override
                        public void onCamera(Dialog dialog) {
                            openCamera();
                        }

                        @Override
                        public void onAlbum(Dialog dialog) {
                            openImagePicker();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimation(DialogStyle.Animation.BOTTOM)
                    .show();
        } else {
            //这也跳转到权限管理界面
            XXPermissions.gotoPermissionSettings(this);
        }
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

    /**
     * 从相册选择一张图片并裁剪
     */
    public void openImagePicker() {
        // Single selection with maxNum 1, a square crop of 200 by 200, and a camera entry inside
        // the list; -1 as an ARGB int is opaque white for the button and title text.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)
                .btnText("")
                .btnTextColor(-1)
                .statusBarColor(ContextCompat.getColor(this, R.color.public_color_7540ee))
                .backResId(R.drawable.ic_back)
                .title("")
                .titleColor(-1)
                .titleBgColor(ContextCompat.getColor(this, R.color.public_color_7540ee))
                .allImagesText("")
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .needCamera(true)
                .rememberSelected(true)
                .maxNum(1)
                .build();

        // Request code 2 routes the picked list to the album case of onActivityResult.
        com.yuyh.library.imgsel.ISNav.getInstance().toListActivity(this, config, 2);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true)
                .cropSize(1,1,200,200)
                .build();

        // Request code 3 routes the single cropped path to the camera case of onActivityResult.
        com.yuyh.library.imgsel.ISNav.getInstance().toCameraActivity(this, config, 3);
    }

    /**
     * Type 1 is posted by onActivityResult after an edit screen returns OK, so the profile
     * reloads; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity event) {
        switch (event.getType()) {
            case 1:
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Results that are not RESULT_OK are ignored in every case. The camera returns one path, and
     * the album returns a list whose first entry is used, since maxNum is 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("result");
                    presenter.uploadAvatar(new File(path));
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    List<String> pathList = data.getStringArrayListExtra("result");
                    presenter.uploadAvatar(new File(pathList.get(0)));
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // The edit screens only report success, so the reload is done through the
                    // event that this activity also receives.
                    EventBusManager.getInstance().post(new EventBusEntity(1));
                }
                break;
        }
    }

    /**
     * The loader must be set on the shared ISNav instance before either picker opens, so it is set
     * here when the activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自定义图片加载器
        com.yuyh.library.imgsel.ISNav.getInstance().init((context, path, imageView) -> loadAvatar(context, path, imageView));
    }


    /**
     * Rows that need profile data return early while userEntity is null; the avatar, password and
     * logout entries work without it.
     */
    @OnClick({R.id.ll_player_headimgurl, R.id.ll_player_nickname, R.id.ll_phone, R.id.ll_validate, R.id.ll_password, R.id.btn_loginout, R.id.ll_alipay})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class modifyPasswordActivity;
        switch (view.getId()) {
            case R.id.ll_player_headimgurl:

                // The presenter checks the permission and answers through showUploading.
                presenter.requestPermission();
                break;
            case R.id.ll_player_nickname:
                if (userEntity == null) return;
                // 修改昵称
                intent.putExtra("nickname", userEntity.player_nickname);
                intent.setClass(this, EditNickNameActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_phone:
                if (userEntity == null) return;
                // 绑定手机号码
                intent.putExtra("is_phone",userEntity.is_phone);
                intent.putExtra("is_phone_register",userEntity.is_phone_register);
                intent.putExtra("myPhone",userEntity.player_phone);
                intent.setClass(this,BindPhoneActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_validate:
                if (userEntity == null) return;
                // A value of 1 means validation is already done, so only a toast is shown and no
                // screen is opened.
                if(userEntity.is_validate == 1){
                    ArmsUtils.showToast("");
                }else {
                    intent.setClass(this,ValidateActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_alipay:
                if (userEntity == null) return;
                intent.putExtra("alipay",userEntity.alipay_account);
                intent.putExtra("is_alipay",userEntity.is_alipay);
                intent.setClass(this, AliPayActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_password:
                // Not started for a result, so a password change triggers no profile reload.
                modifyPasswordActivity = ModifyPasswordActivity.class;
                ArmsUtils.startActivity(modifyPasswordActivity);
                break;
            case R.id.btn_loginout:
                // 退出登录
                SpUtils.remove(PersonInfoActivity.this, "user_id");
                SpUtils.remove(PersonInfoActivity.this, "is_login");
                AppManager.getInstance().killAll();
                ArmsUtils.startActivity(MainActivity.class);
                finish();
                break;
        }

    }
}
