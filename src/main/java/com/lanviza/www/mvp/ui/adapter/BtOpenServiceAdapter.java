/*
 * Renders server-opening entries in two layouts chosen by each entry's game_category. The
 * constructor takes the shared image loader from the app component. It then registers a multi-type
 * delegate that maps category 2 to type 200 and every other value to type 100, each type tied to
 * its own layout. convert hands each item to bindItem, which loads the icon, fills the fields
 * common to both layouts, then fills the fields specific to the row's type.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.OpenEntity;

import java.util.List;

public class BtOpenServiceAdapter extends BaseQuickAdapter<OpenEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public BtOpenServiceAdapter(List<OpenEntity> data, Context mContext) {
        super(data);

        appComponent = ArmsUtils.obtainAppComponent(mContext);
        imageLoader = appComponent.imageLoader();

        setMultiTypeDelegate(new MultiTypeDelegate<OpenEntity>() {
            @Override
            protected int getItemType(OpenEntity openEntity) {
                return itemTypeOf(openEntity);
            }

            // Category 1 and any unmatched value, such as 0 or 3, both give 100. Only 2 gives 200.
            protected int itemTypeOf(OpenEntity openEntity) {
                if (openEntity.game_category == 1) {
                    return 100;
                }

                if (openEntity.game_category == 2) {
                    return 200;
                }
                return 100;
            }
        });

        // These type numbers must match those returned by itemTypeOf and the cases in bindItem's
        // switch.
        getMultiTypeDelegate().registerItemType(100, R.layout.item_bt_open_service)
                .registerItemType(200, R.layout.item_discount_open_service);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OpenEntity o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, OpenEntity openEntity) {
        int itemViewType = baseViewHolder.getItemViewType();
        // Any exception while building or starting the icon load is printed and ignored, so the
        // text fields below are still bound.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(openEntity.game_icon)
                    .imageView(baseViewHolder.getView(R.id.img_game)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        baseViewHolder.setText(R.id.txt_game_name, openEntity.game_name)
                .setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(openEntity.game_tags))
                .setText(R.id.txt_start_time, openEntity.start_time)
                .setText(R.id.txt_service_name, openEntity.service_name);

        // Each case sets only views that exist in its layout: txt_game_desc for type 100, and
        // discount and size for type 200. For example, a game_size of 35 shows as 35M.
        switch (itemViewType) {
            case 100:
                baseViewHolder.setText(R.id.txt_game_desc, openEntity.game_desc);
                break;
            case 200:
                baseViewHolder.setText(R.id.txt_game_discount, openEntity.game_discount)
                        .setText(R.id.txt_game_size, openEntity.game_size + "M");
                break;
        }
    }
}
