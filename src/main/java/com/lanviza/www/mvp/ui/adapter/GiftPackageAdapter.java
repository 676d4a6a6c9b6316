/*
 * Binds gift-code entries into a single-layout list showing the game name, code, receive time and
 * a game icon loaded through the app's image loader. Each row registers copy_code for the base
 * adapter's child-click callback so the host can act on the clicked row's code.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GiftPackageEntity;

public class GiftPackageAdapter extends BaseQuickAdapter<GiftPackageEntity, BaseViewHolder> {

    /**
     * Fetched once from the app component in the constructor; the loading call uses mContext, the
     * base adapter's own context field.
     */
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public GiftPackageAdapter(Context context) {
        super(R.layout.item_gift_package);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }


    protected void bindGiftPackage(BaseViewHolder helper, GiftPackageEntity item) {
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.gift_code, item.gift_code)
                .setText(R.id.receive_time, item.receive_time)
                .addOnClickListener(R.id.copy_code);
        // Icon errors are printed and not rethrown, so the text fields set above stay bound and
        // the click registration stays in place.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView(helper.getView(R.id.game_icon)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftPackageEntity item) {
        bindGiftPackage(helper, item);
    }
}
