/*
 * Binds GameEntity rows in one of two layouts chosen per item by show_type. A show_type of 1 maps
 * to view type 100 (item_discount_game), and 2 maps to view type 200 (item_game_img). The
 * constructor fetches the image loader from the app component reached through the given context,
 * then registers that mapping. The base adapter calls convert for each row, which casts the item
 * and hands it to renderDiscountGame. That method switches on the holder's view type, so every id
 * it looks up must exist in the layout registered for that type.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.widget.tagview.TagContainerLayout;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GameEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *         游戏适配器
 */

public class GameDiscountAdapter extends BaseQuickAdapter{
    /**
     * Fetched once at construction and reused for every row's image request.
     */
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameDiscountAdapter(@Nullable List<GameEntity> data, Context context) {
        // No layout is passed here, so each row's layout comes only from the multi-type delegate
        // registered below.
        super(data);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader=appComponent.imageLoader();
        setMultiTypeDelegate(new MultiTypeDelegate<GameEntity>() {
            @Override
            protected int getItemType(GameEntity gameEntity) {
                return resolveViewType(gameEntity);
            }

            protected int resolveViewType(GameEntity gameEntity) {
                // Any show_type other than 1 or 2 yields type 0.
                if(gameEntity.show_type==1)
                    return 100;
                if(gameEntity.show_type==2)
                    return 200;
                return 0;
            }
        });
        // The numbers 100 and 200 must match both the values returned above and the case labels in
        // renderDiscountGame.
        getMultiTypeDelegate().registerItemType(100,R.layout.item_discount_game)
                .registerItemType(200,R.layout.item_game_img);
    }

    protected void renderDiscountGame(BaseViewHolder helper, GameEntity item) {
        switch (helper.getItemViewType())
        {
            case 100:
                helper.setText(R.id.txt_game_name,item.game_name);
                // A failure while building or starting the image request is only printed, so the
                // text and tag fields below are still bound.
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                            .url(item.game_icon)
                            .imageView((ImageView) helper.getView(R.id.img_game))
                            .build());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                // setGone shows the divider and the tag line only when sort is 1 and hides them
                // otherwise. game_tags are passed through the shared GameTagFormatter before
                // display.
                helper.setText(R.id.txt_game_discount,item.game_discount)
                        .setText(R.id.txt_game_tags,GameTagFormatter.getInstance().format(item.game_tags))
                        .setText(R.id.txt_game_size,item.game_size)
                        .setGone(R.id.view_divide,item.sort==1)
                .setGone(R.id.txt_game_tags,item.sort==1);
                // These are parallel lists: the four-colour array at each index belongs to the tag
                // string at the same index, so both are always added together. Tags are added in
                // the fixed order activity, voucher, publish, and empty or null strings are
                // skipped. For example, an item with only game_voucher and game_publish set yields
                // two tags, voucher first. setTags runs on every bind, even with two empty lists.
                List<int[]> tagColors=new ArrayList<>();
                List<String> tagStrs=new ArrayList<>();
                if(!TextUtils.isEmpty(item.game_activity))
                {
                    tagStrs.add(item.game_activity);
                    tagColors.add(new int[]{Color.parseColor("#FFEEEA"), Color.parseColor("#00000000"), Color.parseColor("#FF653D"),Color.parseColor("#999999")});
                }
                if(!TextUtils.isEmpty(item.game_voucher))
                {
                    tagStrs.add(item.game_voucher);
                    tagColors.add(new int[]{Color.parseColor("#FFF7EA"), Color.parseColor("#00000000"), Color.parseColor("#FFB73D"),Color.parseColor("#999999")});
                }
                if(!TextUtils.isEmpty(item.game_publish))
                {
                    tagStrs.add(item.game_publish);
                    tagColors.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"),Color.parseColor("#999999")});
                }
                ((TagContainerLayout)helper.getView(R.id.tag_active)).setTags(tagStrs,tagColors);
                break;
            case 200:
                try {
                    // This branch loads game_big_image rather than the icon, with radius 40 passed
                    // to the request builder.
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                            .url(item.game_big_image)
                            .imageView((ImageView) helper.getView(R.id.img_game))
                            .imageRadius(40)
                            .build());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                helper.setText(R.id.txt_game_name,item.game_name)
                        .setText(R.id.txt_game_propagat,item.game_propagat);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every item in its data must be a GameEntity or this cast
        // throws.
        renderDiscountGame(helper,(GameEntity)item);
    }
}
