/*
 * Binds review rows for a RecyclerView: each row shows the reviewer's avatar, name, time, text,
 * reply and like counts, a like icon styled by the like state, and a nested list of child replies.
 * The image loader comes from the app component obtained with the constructor's context, and that
 * same context supplies resources to the bind code. Like taps reach the host as child clicks on
 * the fabulous view; once the host has the server's answer it calls updateFabulous, which writes
 * count and state back into the row and rebinds it.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.app.widget.CommentListView;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.FolderTextView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;
import com.lanviza.www.mvp.ui.activity.home.CommentDetailActivity;

public class ReviewAdapter extends BaseQuickAdapter<ReviewEntity, BaseViewHolder> {
    private Context context;
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public ReviewAdapter(Context context) {
        super(R.layout.item_review);
        this.context = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();


    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewEntity item) {
        bindReview(helper, item);
    }

    protected void bindReview(BaseViewHolder holder, ReviewEntity item) {
        CircleImageView avatar = (CircleImageView) holder.getView(R.id.img_player_head);
        // Image load failures are caught and printed so the rest of the row still binds.
        try {
            imageLoader.loadImage(context, ImageRequestBuilder.builder()
                    .url(item.player_headimgurl)
                    .imageView(avatar).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.time, item.time)
                .setText(R.id.player_name, item.player_name)
                .setText(R.id.reply, "" + item.reply)
                .setText(R.id.fabulous, "" + item.fabulous)
                .setText(R.id.txt_content, item.content);
        holder.addOnClickListener(R.id.fabulous);
        TextView txtFabulousView = holder.getView(R.id.fabulous);
        // A state of 1 picks the liked icon and accent color; any other value picks the normal
        // ones.
        Drawable fabulousDrawable = item.state == 1 ? context.getResources().getDrawable(R.drawable.ic_liked) : context.getResources().getDrawable(R.drawable.ic_like_normal);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
        // to its minimum size first.
        fabulousDrawable.setBounds(0, 0, fabulousDrawable.getMinimumWidth(), fabulousDrawable.getMinimumHeight());
        txtFabulousView.setCompoundDrawables(fabulousDrawable, null, null, null);
        txtFabulousView.setTextColor(item.state == 1 ? ContextCompat.getColor(context, R.color.public_color_ff653d) : ContextCompat.getColor(context, R.color.public_home_filter_normal));

        TextView allComment = holder.getView(R.id.txt_all_comment);
        // The all-replies link shows only when is_reply is 1; its label embeds the reply count,
        // e.g. a reply of 12 puts 12 between the fixed prefix and suffix.
        allComment.setVisibility(item.is_reply == 1 ? View.VISIBLE : View.GONE);
        allComment.setText("查看全部" + item.reply + "条回复>");
        FolderTextView folderTextView = (FolderTextView) holder.getView(R.id.txt_content);
        folderTextView.setText(item.content);

        CommentListView commentListView = holder.getView(R.id.vertical_comment_widget);
        View view = holder.getView(R.id.comment_list);
        // With no children the container is hidden, but the list view keeps whatever data it
        // showed before, out of sight.
        if (item.children != null && item.children.size() > 0) {
            view.setVisibility(View.VISIBLE);
            commentListView.setDatas(item.children);
        } else {
            view.setVisibility(View.GONE);
        }
        // Set on every bind so it captures the current item; a click on any nested reply opens the
        // detail screen for the parent review, and the clicked position is not used.
        commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("game_id", item.game_id);
                intent.putExtra("comment_id", item.comment_id);
                intent.putExtra("img_icon", item.img_icon);
                intent.setClass(context, CommentDetailActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });


    }

    /**
     * position must be a valid index into getData(); only fabulous and state are copied, then just
     * that row is rebound so its icon, color and count refresh.
     */
    public void updateFabulous(FabulousEntity fabulousEntity, int position) {
        getData().get(position).fabulous = fabulousEntity.fabulous;
        getData().get(position).state = fabulousEntity.state;
        notifyItemChanged(position);
    }


}
