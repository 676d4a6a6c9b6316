/*
 * Shows a list of image URLs, one per row, each loaded into the row's image view through the image
 * loader taken from the app component.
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

public class TradeImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public TradeImagesAdapter(Context context) {
        super(R.layout.item_trade_pic);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    /**
     * The item string is passed as the URL as given; any exception while building or loading the
     * request is caught and printed, so binding the row does not throw.
     */
    protected void bindImage(BaseViewHolder holder, String item) {

        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item).imageView((ImageView) holder.getView(R.id.img_trade)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
