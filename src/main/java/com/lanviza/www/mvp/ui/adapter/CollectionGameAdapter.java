/*
 * Binds collected-game entries into a single fixed row layout. The constructor fetches the shared
 * image loader from the app component for the given context. convert passes each item to bindItem,
 * which sets the name, formatted tags, player count and category text, then loads the icon.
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
import com.lanviza.www.mvp.entity.CollectionGameEntity;

public class CollectionGameAdapter extends BaseQuickAdapter<CollectionGameEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public CollectionGameAdapter(Context mContext) {
        super(R.layout.item_collection_game);

        appComponent = ArmsUtils.obtainAppComponent(mContext);
        imageLoader = appComponent.imageLoader();

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionGameEntity o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CollectionGameEntity collectionGameEntity) {
        // The player count gets the 人 suffix, so 120 becomes 120人. Tags go through the shared
        // GameTagFormatter singleton.
        baseViewHolder.setText(R.id.game_name, collectionGameEntity.game_name)
                .setText(R.id.game_tags, GameTagFormatter.getInstance().format(collectionGameEntity.game_tags))
                .setText(R.id.game_players, collectionGameEntity.game_players+"人")
                .setText(R.id.game_category_name, collectionGameEntity.game_category_name);

        // Any exception from building or starting the icon load is printed and ignored, leaving
        // the text already set on the row.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(collectionGameEntity.game_icon)
                    .imageView(baseViewHolder.getView(R.id.game_icon)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
