/*
 * Shows the replies in a comment thread and keeps each row's like count and like state in step
 * with the server. bindItem builds HTML content, adding a coloured @name prefix when the reply has
 * a parent. It then sets the texts, styles the like counter and icon by state, and loads the
 * avatar. Taps on the like view are reported through the adapter's child-click listener. When the
 * like result arrives, updateFabulous writes the new count and state into that item and redraws
 * only its row.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.CommentDetailEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailEntity.ListBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public CommentDetailAdapter(Context mContext) {
        super(R.layout.item_comment_detail);

        // The context is stored in the base adapter's mContext field, which bindItem uses to
        // resolve colours and drawables.
        this.mContext = mContext;

        appComponent = ArmsUtils.obtainAppComponent(mContext);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentDetailEntity.ListBean o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, CommentDetailEntity.ListBean listBean) {


        String content = listBean.content;
        // For example, parent "abc" with content "hi" gives 回复@abc:hi, with the @abc: part
        // coloured. An empty or null parent leaves the content unchanged, and the content is
        // parsed as HTML either way.
        if (!TextUtils.isEmpty(listBean.parent)) {
            content = "回复"
                    + "<font color='#1E5C94'>@"
                    + listBean.parent
                    + ":</font>"
                    + listBean.content;
        }

        TextView txtContent = (TextView) baseViewHolder.getView(R.id.txt_content);
        txtContent.setText(Html.fromHtml(content));

        baseViewHolder.setText(R.id.player_name, listBean.player_name)
                .setText(R.id.time, listBean.time)
                .addOnClickListener(R.id.fabulous);

        TextView fabulous = (TextView) baseViewHolder.getView(R.id.fabulous);
        fabulous.setText(listBean.fabulous + "");
        // A state of 1 means liked and uses the highlight colour and the liked icon. Any other
        // value shows the normal look.
        fabulous.setTextColor(ContextCompat.getColor(mContext, listBean.state == 1 ? R.color.public_color_ff653d
                : R.color.public_home_filter_normal));

        Drawable drawable = mContext.getResources().getDrawable(listBean.state == 1 ? R.drawable.ic_liked
                : R.drawable.ic_like_normal);
        // setCompoundDrawables draws nothing useful without bounds, so they are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fabulous.setCompoundDrawables(drawable, null, null, null);

        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(listBean.player_headimgurl)
                    .imageView(baseViewHolder.getView(R.id.img_player_head)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position must be a valid index into getData(). Only that item's count and state change, and
     * only its row is rebound.
     */
    public void updateFabulous(FabulousEntity entity, int position) {
        getData().get(position).fabulous = entity.fabulous;
        getData().get(position).state = entity.state;

        notifyItemChanged(position);
    }
}
