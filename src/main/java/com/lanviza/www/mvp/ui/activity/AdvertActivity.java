/*
 * Shows a splash advert image from the "splash_img" intent extra with a three-second countdown in
 * the skip label, then opens MainActivity. Tapping the skip label jumps at once. Tapping the image
 * opens a web page or a game detail screen, chosen by the advert's jump_type, and stops the
 * countdown. The static jumped flag ties these paths together: it blocks jumpToMain while an
 * advert target is open, and it makes onResume go straight to MainActivity when the user comes
 * back.
 */
package com.lanviza.www.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.SplshBean;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 **开启广告页面,显示倒数计时
 */
public class AdvertActivity extends BaseActivity {

    /**
     * Static, so every instance in the process shares it; only startTargetActivity sets it, and
     * each onResume clears it at the end.
     */
    private static boolean jumped = false;


    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    private SplshBean splashBean;
    /**
     * Set by the skip label so that the end of the countdown does not post a second jump.
     */
    private boolean skipClicked = false;

    private Handler handler = new Handler();
    /**
     * Kept as a single instance so onDestroy can remove it from handler if it is still queued.
     */
    private Runnable jumpRunnable = this::jumpToMain;
    private Disposable countdownDisposable;

    @BindView(R.id.img_start)
    ImageView imgStart;
    @BindView(R.id.splash_skip_txt)
    TextView skip_txt;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_advert;
    }

    public void startCountdown(int countTime) {

        // intervalRange(0, countTime, ...) emits 0 to countTime - 1, the first at once and then
        // one per second. With countTime 3 the label reads 3, 2, 1, and completion follows right
        // after the last tick.
        countdownDisposable = Flowable.intervalRange(0, countTime, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    updateCountdown(countTime, aLong);
                })
                .doOnComplete(() -> {
                    onCountdownFinished();
                }).subscribe();

    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        splashBean = (SplshBean) this.getIntent().getSerializableExtra("splash_img");
        appComponent = ArmsUtils.obtainAppComponent(this);
        imageLoader = appComponent.getImageLoader();
        // Without the extra, no image, countdown or click handling is set up.
        if (splashBean != null) {
            // A failed image load is only printed, so the countdown and click binding still run.
            try {
                imageLoader.loadImage(this, ImageRequestBuilder.builder().url(splashBean.advert_image).imageView(imgStart).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            startCountdown(3);
            bindAdClick();
        }
    }

    @SuppressLint("CheckResult")
    private void bindAdClick() {
        // throttleFirst passes the first tap and drops any others in the next five seconds, so a
        // burst of taps opens the target once.
        RxView.clicks(imgStart)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(o -> startTargetActivity((Object) o));
    }

    private void updateCountdown(int countTime, Long aLong) throws Exception {
        // Example: countTime 3 and tick 1 give "2"; appending the empty string turns the number
        // into text.
        skip_txt.setText(countTime - aLong + "");
    }

    private void onCountdownFinished() throws Exception {
        // If skip was tapped, its own post has already queued the jump.
        if (!skipClicked) {
            handler.post(jumpRunnable);
        }
        skip_txt.setText("");
    }

    private void jumpToMain() {
        // Does nothing after an advert target was launched, so a queued jump cannot open
        // MainActivity on top of that target.
        if (!jumped) {
            ArmsUtils.startActivity(MainActivity.class);
            finish();
        }
    }

    private void startTargetActivity(Object o) throws Exception {
        Intent intent = new Intent();
        // jump_type 1 sends advert_url as a web address, and 2 sends it as a game id together with
        // game_category; any other value makes the tap do nothing.
        if (splashBean.jump_type == 1) {
            intent.putExtra("weburl", splashBean.advert_url);
            intent.setClass(this, AgentWebActivity.class);
        } else if (splashBean.jump_type == 2) {
            intent.putExtra("game_id", splashBean.advert_url);
            intent.putExtra("category_type", splashBean.game_category);
            intent.setClass(this, GameDetailActivity.class);
        } else {
            return;
        }
        jumped = true;
        ArmsUtils.startActivity(intent);
        // Disposing stops the countdown before it completes, so no jump to MainActivity is posted
        // while the target is shown.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a jump still waiting in the handler queue so it cannot start MainActivity after
        // this screen is gone.
        handler.removeCallbacks(jumpRunnable);
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从广告目标页返回时直接进入主页
        if (jumped) {
            ArmsUtils.startActivity(MainActivity.class);
            finish();
        }
        // Reset on every resume, including the first, so the flag only reflects a launch made
        // since the last resume.
        jumped = false;
    }

    @OnClick({R.id.splash_skip_txt})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.splash_skip_txt) {
            // Posted rather than called directly, so the jump runs after this click returns; the
            // flag stops the countdown's completion from posting it again.
            skipClicked = true;
            handler.post(jumpRunnable);
        }
    }

}
