/*
 * Lets the user answer a trade with a counter-price. It shows the current price passed in by the
 * caller, takes a new amount, and hands that amount to the injected presenter with the trade and
 * message ids. The presenter reports back through showMessage and launchIntent, which log before
 * showing text or starting an activity.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.filter.MoneyInputFilter;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.InputTextHelper;
import com.lanviza.www.di.transaction.DaggerBarginComponent;
import com.lanviza.www.mvp.presenter.transaction.BarginPresenter;
import com.lanviza.www.mvp.trade.TradeSubmitContract;

public class BarginActivity extends BaseActivity<BarginPresenter> implements TradeSubmitContract.TradeSubmitView {

    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.edit_price)
    ClearEditText editPrice;
    @BindView(R.id.btn_bargin)
    Button btnBargin;

    /**
     * These three fields are read from the launching intent in initData; tradeId and
     * interactMessageId are only passed along with the bid.
     */
    private String tradeId;
    private double price;
    private String interactMessageId;

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {


        return R.layout.activity_bargin;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("商品还价");
        tradeId= getIntent().getStringExtra("trade_id");
        interactMessageId= getIntent().getStringExtra("interact_message_id");
        // Defaults to 0 when the caller sets no price extra; the concatenation uses Java's text
        // form of a double, so 100 shows as 100.0.
        price= getIntent().getDoubleExtra("price",0);
        txtPrice.setText(price+"");
        // Ties the bargain button to the price field through InputTextHelper.
        new InputTextHelper.Builder(this)
                .setMain(btnBargin)
                .addView(editPrice)
                .build();
        // setFilters replaces any filters the field already had, which leaves MoneyInputFilter as
        // the only filter on the typed amount.
        InputFilter[] filters = {new MoneyInputFilter()};
        editPrice.setFilters(filters);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.btn_bargin)
    public void onViewClicked() {
        // This local string hides the price field: the typed amount is sent as text, not the
        // original price.
        String price=editPrice.getText().toString();
        presenter.submitBargain(tradeId,interactMessageId,price);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerBarginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
