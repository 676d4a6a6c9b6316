/*
 * Binds ReplyMessageEntity messages to item_praise_me rows with the interacting player's avatar,
 * nickname, time, game name and two content fields. The avatar is loaded first inside a try block.
 * A failed load is logged, and the text binding below still runs. The loader is obtained once from
 * the AppComponent.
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
import com.lanviza.www.mvp.entity.ReplyMessageEntity;

/**
 * @returnDescription: 点赞
 */

public class PraiseAdapter extends BaseQuickAdapter<ReplyMessageEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public PraiseAdapter(Context mContext) {
        super(R.layout.item_praise_me);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, ReplyMessageEntity item) {
        // This catch is what lets the text setters after it run when the image request throws.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.interact_player_headimgurl)
                    .into((ImageView) helper.getView(R.id.interact_player_headimgurl))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // All five fields are set as plain strings, with no HTML parsing.
        helper
                .setText(R.id.interact_player_nickname, item.interact_player_nickname)
                .setText(R.id.interact_at, item.interact_at)
                .setText(R.id.interact_message_content, item.player_content)
                .setText(R.id.player_content, item.interact_message_content)
                .setText(R.id.game_name, item.game_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyMessageEntity item) {
        bindEntity(helper, item);
    }

}
