/*
 * Shows a list of games using item_footer_print. Each row gets the game's name, formatted tags,
 * player count with the "人" suffix and category name as text, and its icon is loaded through the
 * app's image loader. The loader comes once from the app component of the constructor's Context.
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

public class FooterPrintAdapter extends BaseQuickAdapter<FooterPrintEntity.ListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public FooterPrintAdapter(Context context) {
        super(R.layout.item_footer_print);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    protected void bindFooter(BaseViewHolder helper, FooterPrintEntity.ListBean item) {
        // For example, 35 players are shown as "35人". The tags are formatted by the shared
        // GameTagFormatter singleton.
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.game_tags, GameTagFormatter.getInstance().format(item.game_tags))
                .setText(R.id.game_players, item.game_players + "人")
                .setText(R.id.game_category_name, item.game_category_name);
        // Failures while building or starting the icon request are only logged, so the text of the
        // row is still set.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView((ImageView) helper.getView(R.id.game_icon)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FooterPrintEntity.ListBean item) {
        bindFooter(helper, item);
    }
}
