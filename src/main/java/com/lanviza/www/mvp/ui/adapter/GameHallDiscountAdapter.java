/*
 * Binds every GameEntity row into the single item_discount_game layout. It sets the name,
 * propagation text, icon, discount, formatted tags, size with an "M" suffix, and a row of up to
 * three tags from the activity, voucher and publish strings. It takes no data list, so items are
 * supplied after construction. Its binding matches the type-200 branch of GameHallBtAdapter.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 *         大厅
 */

public class GameHallDiscountAdapter extends BaseQuickAdapter{
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameHallDiscountAdapter( Context context) {
        // One fixed layout, so no multi-type delegate is needed.
        super(R.layout.item_discount_game);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader= appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so each item must be a GameEntity for this cast.
        renderHallDiscount(helper, (GameEntity) item);
    }

    protected void renderHallDiscount(BaseViewHolder helper, GameEntity item) {
        helper.setText(R.id.txt_game_name,item.game_name)
                .setText(R.id.txt_game_propagat,item.game_propagat);
        // A failed image request is printed, and the remaining fields are still bound.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.game_icon)
                    .imageView((ImageView) helper.getView(R.id.img_game))
                    .build());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // game_size is shown with "M" appended, e.g. "45" becomes "45M".
        helper.setText(R.id.txt_game_discount,item.game_discount)
                .setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(item.game_tags))
                .setText(R.id.txt_game_size,item.game_size+"M");
        // Index-aligned lists: a tag string and its four-colour array are added together, in the
        // order activity, voucher, publish. For example, only game_activity set gives one tag, and
        // none set gives two empty lists.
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
    }
}
