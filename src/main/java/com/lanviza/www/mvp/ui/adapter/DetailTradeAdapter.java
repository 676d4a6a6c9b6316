/*
 * Lists trade offers for a game in a fixed row layout. The constructor stores the context and
 * takes the shared image loader from the app component. bindItem starts loading the trade image,
 * then sets the title, price, online time and game name.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.TransactionEntity;

public class DetailTradeAdapter extends BaseQuickAdapter<TransactionEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public DetailTradeAdapter(Context mContext) {
        super(R.layout.item_trade);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TransactionEntity o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, TransactionEntity tradeEntity) {

        // A failure while starting the image load is only printed, so the text below is still set.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(tradeEntity.trade_image)
                    .imageView(baseViewHolder.getView(R.id.trade_image)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The price is turned into text by string concatenation. online_at is parsed as HTML so
        // any markup in it renders as formatting.
        baseViewHolder.setText(R.id.trade_title, tradeEntity.trade_title)
                .setText(R.id.trade_money, tradeEntity.trade_money+"")
                .setText(R.id.online_at, Html.fromHtml(tradeEntity.online_at))
                .setText(R.id.game_name, tradeEntity.game_name);
    }
}
