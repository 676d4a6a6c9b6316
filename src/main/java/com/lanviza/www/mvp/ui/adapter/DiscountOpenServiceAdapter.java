/*
 * Adapter for plain string items on the discount server-opening row layout. It fetches the shared
 * image loader in its constructor, and convert forwards each item to bindItem, which sets nothing,
 * so rows show only the layout's static content.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;

public class DiscountOpenServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    /**
     * The context is used only to reach the app component. Unlike the sibling adapters, it is not
     * stored in mContext here.
     */
    public DiscountOpenServiceAdapter(Context mContext) {
        super(R.layout.item_discount_open_service);

        appComponent = ArmsUtils.obtainAppComponent(mContext);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, String s) {

    }
}
