/*
 * Binds FooterPrintEntity.ListBean games to item_recent_game rows with name, formatted tags,
 * player count, category and icon. The tags go through the GameTagFormatter from getInstance
 * before display, and the count gets a suffix. The image loader comes from the AppComponent in the
 * constructor.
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
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.FooterPrintEntity;

/**
 * @returnDescription: 最近在玩
 */

public class RecentPlayAdapter extends BaseQuickAdapter<FooterPrintEntity.ListBean, BaseViewHolder> {
    private AppComponent  appComponent;
    private ImageLoader2  imageLoader;

    public RecentPlayAdapter(Context context) {
        super(R.layout.item_recent_game);
        this.appComponent = ArmsUtils.obtainAppComponent(context);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, FooterPrintEntity.ListBean item) {
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.game_tags, GameTagFormatter.getInstance().format(item.game_tags))
                .setText(R.id.game_players, item.game_players + "人")
                .setText(R.id.game_category_name, item.game_category_name);

        // A failing icon request is logged, and the text fields set above remain.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.game_icon)
                    .into((ImageView) helper.getView(R.id.game_icon))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FooterPrintEntity.ListBean item) {
        bindEntity(helper, item);
    }

}
