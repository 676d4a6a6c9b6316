/*
 * Renders MyCommentEntity.ListBean items in item_my_comment rows, showing game name, comment text,
 * reply and like counts, time and the game icon. The like counter's icon and text colour follow
 * item.state: 1 selects the liked drawable and highlight colour, and any other value selects the
 * normal ones. The image loader is taken from the AppComponent in the constructor and reused by
 * every bind.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.MyCommentEntity;

/**
 * @returnDescription: 赞，评论
 */

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentEntity.ListBean, BaseViewHolder> {
    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public MyCommentAdapter(Context context) {
        super(R.layout.item_my_comment);
        this.appComponent = ArmsUtils.obtainAppComponent(context);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, MyCommentEntity.ListBean item) {
        TextView textView = helper.getView(R.id.fabulous);
        // Only state 1 counts as liked, so state 0 and state 2 both get ic_like_normal.
        Drawable drawable = item.state==1?mContext.getResources().getDrawable(R.drawable.ic_liked):mContext.getResources().getDrawable(R.drawable.ic_like_normal);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set first
        // or the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(ContextCompat.getColor(mContext, item.state == 1 ? R.color.public_color_ff653d : R.color.public_home_filter_normal));

        // reply and fabulous are turned into strings with + "" because an int passed to setText is
        // read as a string resource id.
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.comment_content, item.comment_content)
                .setText(R.id.reply, item.reply + "")
                .setText(R.id.fabulous, item.fabulous + "")
                .setText(R.id.time, item.time);
        // Image errors are caught and logged after the text is bound, so a bad icon URL does not
        // cost the row its text.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.game_icon)
                    .into((ImageView) helper.getView(R.id.game_icon))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentEntity.ListBean item) {
        bindEntity(helper, item);
    }

}
