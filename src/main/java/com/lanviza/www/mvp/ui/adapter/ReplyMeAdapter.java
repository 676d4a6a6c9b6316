/*
 * Binds ReplyMessageEntity messages to item_reply_me rows with avatar, nickname, time, game name
 * and two message texts, one of them parsed from HTML. It uses the same entity as PraiseAdapter
 * with a different layout. The avatar is loaded first inside a try block, so a failing image
 * request is logged and the text below is still set.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.ReplyMessageEntity;

/**
 * @returnDescription: 回复我
 */

public class ReplyMeAdapter extends BaseQuickAdapter<ReplyMessageEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public ReplyMeAdapter(Context mContext) {
        super(R.layout.item_reply_me);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, ReplyMessageEntity item) {
        // Catching here keeps an image error from skipping the text binding that follows.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.interact_player_headimgurl)
                    .into((ImageView) helper.getView(R.id.interact_player_headimgurl))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView textView = helper.getView(R.id.player_content);
        // Html.fromHtml renders the markup in interact_message_content as styled text in the
        // player_content view.
        textView.setText(Html.fromHtml(item.interact_message_content));
        // The remaining fields are set as plain strings, with no HTML parsing.
        helper
                .setText(R.id.interact_player_nickname, item.interact_player_nickname)
                .setText(R.id.interact_at, item.interact_at)
                .setText(R.id.interact_message_content, item.player_content)
                .setText(R.id.game_name, item.game_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyMessageEntity item) {
        bindEntity(helper, item);
    }

}
