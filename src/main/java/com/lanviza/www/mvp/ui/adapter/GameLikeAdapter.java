/*
 * Shows WealFareEntity.GameLikeBean items in item_like_game, each with a name and an icon loaded
 * through the app component's image loader. Only the row at adapter position 0 gets a left margin.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.WealFareEntity;

public class GameLikeAdapter extends BaseQuickAdapter{
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameLikeAdapter(Context context) {
        super(R.layout.item_like_game);
        // mContext is assigned from the argument here, so it holds the given context from
        // construction on.
        mContext=context;
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader=appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so items must be WealFareEntity.GameLikeBean or this cast
        // throws.
        renderLikeGame(helper,(WealFareEntity.GameLikeBean)item);
    }

    protected void renderLikeGame(BaseViewHolder helper, WealFareEntity.GameLikeBean item) {
        // The item view must sit in a RecyclerView so that its layout params can be cast to
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)helper.itemView.getLayoutParams();
        // only the first item gets a left margin
        layoutParams.leftMargin=helper.getAdapterPosition()==0?ArmsUtils.dip2px(mContext,8.0F):0;
        // Writing 0 for other positions matters because views are recycled: a view first bound at
        // position 0 would otherwise keep its margin elsewhere. setLayoutParams applies the
        // change.
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.game_name,item.game_name);
        // An image failure is printed and ignored; the name text is already set.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.game_icon)
                    .imageView((ImageView) helper.getView(R.id.game_icon))
                    .build());
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
