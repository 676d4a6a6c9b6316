/*
 * Shows a list of image URL strings, loading each one into its row's img_game view through the app
 * component's image loader, using the context passed to the constructor.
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

public class ImageGalleryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds only the most recently bound row's view; each bind overwrites it before loading.
     */
    ImageView galleryImage;
    private Context context;
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public ImageGalleryAdapter(Context context) {
        super(R.layout.item_game_pic);
        this.context = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
    }

    protected void bindImage(BaseViewHolder helper, String item) {
        galleryImage = helper.getView(R.id.img_game);
        // A failure building or starting the request is printed and not rethrown, so binding
        // carries on for later rows.
        try {
            imageLoader.loadImage(context, ImageRequestBuilder.builder().url(item).imageView(galleryImage).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);

    }

}
