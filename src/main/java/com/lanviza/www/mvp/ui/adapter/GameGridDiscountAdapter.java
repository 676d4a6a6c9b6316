/*
 * Binds GameEntity items into the single layout item_grid_discount_game: trait, name and discount
 * texts, then the icon loaded through the app component's image loader. It takes no data list, so
 * items are supplied after construction.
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
import com.lanviza.www.mvp.entity.GameEntity;

public class GameGridDiscountAdapter extends BaseQuickAdapter{
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameGridDiscountAdapter( Context context) {
        // One fixed layout, so every row shares a view type and no delegate is set.
        super(R.layout.item_grid_discount_game);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader=appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so items must be GameEntity for this cast.
        renderGridDiscount(helper,(GameEntity)item);
    }

    protected void renderGridDiscount(BaseViewHolder helper, GameEntity item) {
        helper.setText(R.id.txt_game_trait,item.game_trait)
                .setText(R.id.txt_game_name,item.game_name)
                .setText(R.id.txt_game_discount,item.game_discount);
        // A failing image request is printed and ignored; the texts are already bound by this
        // point.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.game_icon)
                    .imageView((ImageView) helper.getView(R.id.img_game))
                    .build());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
