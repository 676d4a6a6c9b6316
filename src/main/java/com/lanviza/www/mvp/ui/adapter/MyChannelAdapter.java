/*
 * Binds each ChannelEntity to an item_channel_my row. The menu title goes into the text view, the
 * edit icon is hidden, and the menu icon is fetched through the app-wide image loader. The
 * constructor takes that loader from the AppComponent once, and convert hands every row to
 * bindEntity.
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
import com.lanviza.www.mvp.entity.ChannelEntity;

public class MyChannelAdapter extends BaseQuickAdapter<ChannelEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public MyChannelAdapter(Context mContext) {
        super(R.layout.item_channel_my);
        // Stored in the inherited mContext so that bindEntity can pass it to the image loader.
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, ChannelEntity item) {
        // setGone with false hides img_edit on every row this adapter binds.
        helper.setText(R.id.tv, item.menu_title).setGone(R.id.img_edit, false);
        // A failing image request is only logged, and the title set above stays in place.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.menu_icon)
                    .into((ImageView) helper.getView(R.id.menu_icon))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelEntity item) {
        bindEntity(helper, item);
    }
}
