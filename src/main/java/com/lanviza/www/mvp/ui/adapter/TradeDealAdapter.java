/*
 * Binds completed trade rows: a trade image loaded through the app component's image loader, plus
 * title, money, finish time and game name texts.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.TransactionEntity;

public class TradeDealAdapter extends BaseQuickAdapter<TransactionEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public TradeDealAdapter(Context context) {
        super(R.layout.item_trade_deal);
        // mContext is the inherited adapter field; bindTradeDeal passes it to the image loader.
        this.mContext = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionEntity item) {
        bindTradeDeal(helper, item);
    }

    protected void bindTradeDeal(BaseViewHolder holder, TransactionEntity item) {
        // A failing image load is caught and printed so the texts below still bind.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.trade_image)
                    .imageView((ImageView) holder.getView(R.id.trade_image))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // trade_money is turned into text by appending an empty string, and the finish time goes
        // into the online_at view.
        holder.setText(R.id.trade_title, item.trade_title)
                .setText(R.id.trade_money, item.trade_money + "")
                .setText(R.id.online_at, item.finish_at)
                .setText(R.id.game_name,item.game_name);
    }
}
