/*
 * Fills item_trade_finished rows from MyOrderEntity purchases with title, price, the
 * game/platform/server path, time, status text and an action button in order_status. The button
 * label starts at a default text. An order with order_status 2 and an empty secondary_password
 * hides the button and gets the other label. Clicks on the button go through the adapter's
 * child-click listener, and the trade image loads through the loader taken from the AppComponent.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.MyOrderEntity;

/**
 * @returnDescription: 我的购买
 */

public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public MyOrderListAdapter(Context mContext) {
        super(R.layout.item_trade_finished);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, MyOrderEntity item) {

        // Default label for the action button, replaced only in the branch below.
        String buyStatus = "再次购买";
        // The button shows unless the order below hides it (a recycled row starts visible).
        helper.setGone(R.id.order_status, true);
        // Both conditions must hold. For example, status 2 with a non-empty secondary_password
        // keeps the default label and a visible button. TextUtils.isEmpty treats both null and ""
        // as empty.
        if (item.order_status == 2 && TextUtils.isEmpty(item.secondary_password)) {
            helper.setGone(R.id.order_status, false);
            buyStatus = "二级密码";
        }

        helper
                .setText(R.id.trade_title, item.trade_title)
                .setText(R.id.trade_money, "商品价格：" + item.trade_money + "元")
                .setText(R.id.game_name, item.game_name+"/"+item.platform +"/"+item.server_name)
                .setText(R.id.trade_at, "发布时间：" + item.trade_at)
                .setText(R.id.status_desc, item.status_desc)
                .setText(R.id.order_status, buyStatus)
                .addOnClickListener(R.id.order_status);

        // A failed image request is logged, and the texts set above remain.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.trade_image)
                    .into((ImageView) helper.getView(R.id.trade_image))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity item) {
        bindEntity(helper, item);
    }
}
