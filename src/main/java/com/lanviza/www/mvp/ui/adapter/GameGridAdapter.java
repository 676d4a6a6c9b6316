/*
 * Shows GameEntity items in one of two grid cells picked by game_category. A category of 1 uses
 * view type 100 (item_grid_game), and 2 uses view type 200 (item_grid_discount_game). The
 * constructor obtains the image loader from the app component behind the context and installs the
 * category-to-type delegate. convert forwards each row to renderGridGame, which switches on the
 * holder's view type. Both cells bind the trait, name and icon; only type 200 also fills
 * txt_game_discount.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GameEntity;

import java.util.List;

public class GameGridAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {
    /**
     * Set once in the constructor and shared by every icon request.
     */
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameGridAdapter(@Nullable List<GameEntity> data, Context context) {
        // The data list passed in is handed to the base class; further items can be supplied
        // later through the adapter's own data methods.
        super(R.layout.item_grid_game, data);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader=appComponent.imageLoader();
        // item_grid_game, passed to super above, is also registered below as the layout for type
        // 100.
        setMultiTypeDelegate(new MultiTypeDelegate<GameEntity>() {
            @Override
            protected int getItemType(GameEntity gameEntity) {
                return resolveViewType(gameEntity);
            }

            protected int resolveViewType(GameEntity gameEntity) {
                if(gameEntity.game_category==1)
                    return 100;
                if(gameEntity.game_category==2)
                    return 200;
                // Categories other than 1 and 2 map to type 0.
                return 0;
            }
        });
        getMultiTypeDelegate().registerItemType(100,R.layout.item_grid_game)
        .registerItemType(200,R.layout.item_grid_discount_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameEntity item) {
        // Because the adapter is typed with GameEntity, items arrive here without a cast.
        renderGridGame(helper,item);
    }

    protected void renderGridGame(BaseViewHolder helper, GameEntity item) {
         switch (helper.getItemViewType())
         {
             case 100:
                 helper.setText(R.id.txt_game_trait,item.game_trait)
                 .setText(R.id.txt_game_name,item.game_name);
                 // Image failures are printed and swallowed; the texts above are already set by
                 // then.
                 try {
                     imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                             .url(item.game_icon)
                             .imageView((ImageView) helper.getView(R.id.img_game))
                             .build());
                 }catch (Exception e)
                 {
                     e.printStackTrace();
                 }
                 break;
             case 200:
                 // Same fields as type 100, plus the discount text in this layout's
                 // txt_game_discount view.
                 helper.setText(R.id.txt_game_trait,item.game_trait)
                         .setText(R.id.txt_game_name,item.game_name)
                         .setText(R.id.txt_game_discount,item.game_discount);
                 try {
                     imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                             .url(item.game_icon)
                             .imageView((ImageView) helper.getView(R.id.img_game))
                             .build());
                 }catch (Exception e)
                 {
                     e.printStackTrace();
                 }
                 break;
         }
    }
}
