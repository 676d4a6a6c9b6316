/*
 * Shows a static trade-rules page. getLayoutId supplies the layout, initData sets the title, and
 * onCreate binds the three toolbar fields so initStatusBar can fit the status bar around
 * publicToolbar. The presenter is injected through TradeRuleComponent with this activity as its
 * view. The loading callbacks do nothing, messages go to ArmsUtils, and killMyself simply finishes
 * the activity.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.transaction.TradeRuleComponent;
import com.lanviza.www.mvp.trade.TradeHoldContract;
import com.lanviza.www.mvp.presenter.transaction.TradeRulePresenter;

public class TradeRuleActivity extends BaseActivity<TradeRulePresenter> implements
    TradeHoldContract.TradeHoldView {

  @BindView(R.id.public_toolbar_back)
  RelativeLayout publicToolbarBack;
  @BindView(R.id.public_toolbar_title)
  TextView publicToolbarTitle;
  @BindView(R.id.public_toolbar)
  Toolbar publicToolbar;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_trade_rule;
  }


  @Override
  public void launchActivity(@NonNull Intent intent) {
    // checkNotNull rejects a null intent before ArmsUtils starts it.
    LogUtils.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent applicationComponent) {
    // Builds the injection graph from the app-wide component with this activity as the view, then
    // injects this activity's dependencies.
    TradeRuleComponent
        .builder()
        .appComponent(applicationComponent)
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
    // Setting the title is the only runtime setup here; nothing else is loaded.
    setTitle("交易须知");
  }

  @Override
  public void showLoading() {

  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    // titleBar makes room for the status bar above publicToolbar. That field must already be bound
    // when this runs.
    ImmersionBar.with(this)
        .titleBar(publicToolbar)
        .init();
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the three @BindView toolbar fields against the activity's views once super.onCreate
    // has returned.
    ButterKnife.bind(this);
  }
}
