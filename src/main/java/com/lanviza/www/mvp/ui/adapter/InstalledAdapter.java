/*
 * Lists GameDetailEntity rows in one layout: it loads the icon through the app's image loader,
 * fills in the name, formatted tags, player count and a category label, and registers anim_btn for
 * the base adapter's child-click callback.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GameDetailEntity;

public class InstalledAdapter extends BaseQuickAdapter<GameDetailEntity, BaseViewHolder> {
    private Context context;
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public InstalledAdapter(Context context) {
        super(R.layout.item_installed);
        this.context = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }

    protected void bindInstalled(BaseViewHolder helper, GameDetailEntity item) {
        try {
            // The icon is requested first; if that throws, the exception is printed and the text
            // fields below are still set.
            imageLoader.loadImage(context, ImageRequestBuilder.builder().url(item.game_icon).imageView(helper.getView(R.id.game_icon)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // game_players gets the suffix "人", so 1200 becomes "1200人". game_category 1 shows "BT",
        // and every other value, not only 2, shows "折扣".
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.game_tags, GameTagFormatter.getInstance().format(item.game_tags))
                .setText(R.id.game_players,item.game_players+"人")
                .setText(R.id.game_category_name,item.game_category==1?"BT":"折扣");
        // Registered on every bind so that clicks on the button of any row reach the host's
        // child-click listener.
        helper.addOnClickListener(R.id.anim_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameDetailEntity item) {
        bindInstalled(helper, item);
    }
}
