/*
 * Lists MineEntity.ModelBean menu entries in one layout, setting each row's title and loading its
 * menu_icon URL into the icon view through the app component's image loader.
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
import com.lanviza.www.mvp.entity.MineEntity;

public class MineAdapter extends BaseQuickAdapter<MineEntity.ModelBean, BaseViewHolder> {

    /**
     * Obtained once in the constructor from the context's app component and shared by all rows.
     */
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public MineAdapter(Context context) {
        super(R.layout.item_mine);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }


    protected void bindMenu(BaseViewHolder helper, MineEntity.ModelBean item) {
        // The title is set before the icon request, so a failure in image loading, which is
        // printed and not rethrown, still leaves the title in place.
        helper.setText(R.id.menu_title, item.menu_title);
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.menu_icon).imageView(helper.getView(R.id.menu_icon)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MineEntity.ModelBean item) {
        bindMenu(helper, item);
    }
}
