/*
 * Shows the replies on a question in item_comment_detail rows with the player's avatar, name,
 * time, content and a like counter. The counter's text, colour and left icon all follow
 * item.state, where 1 means liked. A tap on the counter goes to the child-click listener. With a
 * FabulousEntity result, updateFabulous writes the new count and state into the stored item, and
 * notifyItemChanged rebinds the row, so the counter repaints from the data.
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
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;

/**
 * @returnDescription: 问题详情
 */

public class QuestionDetailAdapter extends BaseQuickAdapter<QuestionDetailEntity.ListBean, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public QuestionDetailAdapter(Context mContext) {
        super(R.layout.item_comment_detail);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, QuestionDetailEntity.ListBean item) {
        TextView textView = helper.getView(R.id.txt_content);
        // content is set directly on the TextView as plain text, not parsed as HTML.
        textView.setText(item.content);
        helper
                .setText(R.id.player_name, item.player_name)
                .setText(R.id.time, item.create_at)
                .addOnClickListener(R.id.fabulous);

        TextView textView1 = helper.getView(R.id.fabulous);
        // fabulous is turned into a string because an int passed to setText would be taken as a
        // resource id.
        textView1.setText(item.fabulous + "");
        textView1.setTextColor(ContextCompat.getColor(mContext, item.state == 1 ? R.color.public_color_ff653d : R.color.public_home_filter_normal));

        // Only state 1 picks the liked icon, and any other value, such as 0, gets the normal one.
        // This matches the colour chosen above.
        Drawable drawable = item.state==1?mContext.getResources().getDrawable(R.drawable.ic_liked):mContext.getResources().getDrawable(R.drawable.ic_like_normal);
        // Bounds are required because setCompoundDrawables draws at the drawable's own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView1.setCompoundDrawables(drawable, null, null, null);

        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.player_headimg_url)
                    .into((ImageView) helper.getView(R.id.img_player_head))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailEntity.ListBean item) {
        bindEntity(helper, item);
    }



    /**
     * position must index getData(). Count and state are both copied so that the rebind shows a
     * matching number, colour and icon.
     */
    public void updateFabulous(FabulousEntity data, int position){
        getData().get(position).fabulous = data.fabulous;
        getData().get(position).state = data.state;
        notifyItemChanged(position);
    }
}
