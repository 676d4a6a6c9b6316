/*
 * Binds trade interaction messages: each row shows the other player's avatar and nickname, the
 * trade's image, title, time and money description, the message text, and two action buttons whose
 * labels come from the item. Both images go through the image loader obtained from the app
 * component. Both buttons are exposed as child clicks, so the host decides what each label's
 * action does.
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
import com.lanviza.www.mvp.entity.TradeMessageEntity;

/**
 * 交易消息
 */
public class TradeMessageAdapter extends BaseQuickAdapter<TradeMessageEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public TradeMessageAdapter(Context context) {
        super(R.layout.item_trade_message);
        // mContext is the inherited adapter field, set here for the image loader calls in
        // bindTradeMessage.
        this.mContext = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeMessageEntity item) {
        bindTradeMessage(helper, item);
    }

    /**
     * 绑定交易信息
     */

    protected void bindTradeMessage(BaseViewHolder holder, TradeMessageEntity item) {
        // Each image has its own try block, so a failing avatar load does not stop the trade image
        // from loading, and neither failure stops the texts.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.interact_player_headimgurl)
                    .imageView((ImageView) holder.getView(R.id.interact_player_headimgurl))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.trade_image)
                    .imageView((ImageView) holder.getView(R.id.trade_image))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setText(R.id.interact_player_nickname, item.interact_player_nickname)
                .setText(R.id.interact_at, item.interact_at)
                .setText(R.id.interact_message_content, item.interact_message_content)
                .setText(R.id.trade_title, item.trade_title)
                .setText(R.id.trade_at, item.trade_at)
                .setText(R.id.interact_message_desc, item.interact_message_desc)
                .setText(R.id.btn_left_txt, item.btn_left_txt)
                .setText(R.id.btn_right_txt, item.btn_right_txt)
                .setText(R.id.trade_money,item.trade_money_desc);
        // Registered on every row regardless of the label text; the host tells the two buttons
        // apart by view id.
        holder.addOnClickListener(R.id.btn_left_txt)
                .addOnClickListener(R.id.btn_right_txt);

    }
}
