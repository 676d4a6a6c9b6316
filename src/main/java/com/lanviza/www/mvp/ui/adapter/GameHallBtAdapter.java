/*
 * Renders GameEntity rows in two layouts chosen by game_category. A category of 1 becomes view
 * type 100 (item_bt_game), and 2 becomes view type 200 (item_discount_game). convert casts each
 * item and passes it to renderHallBt, which switches on the holder's view type. Type 100 shows the
 * name, icon and formatted tags, an optional publish tag when sort is 2, and the game_desc strings
 * split across two tag containers. Type 200 shows propagation text, discount, size with an "M"
 * suffix, and up to three activity, voucher and publish tags.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.GameTagFormatter;
import com.lanviza.www.commonres.widget.tagview.TagContainerLayout;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.GameEntity;

import java.util.ArrayList;
import java.util.List;

public class GameHallBtAdapter extends BaseQuickAdapter{
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;
    public GameHallBtAdapter(@Nullable List<GameEntity> data, Context context) {
        // No layout is given to super; rows get their layout only from the delegate registered
        // below.
        super(data);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader= appComponent.imageLoader();
        setMultiTypeDelegate(new MultiTypeDelegate<GameEntity>() {
            @Override
            protected int getItemType(GameEntity o) {
                return resolveViewType(o);
            }

            protected int resolveViewType(GameEntity o) {
                // Categories other than 1 and 2 yield type 0.
                if(o.game_category==1)
                    return 100;
                if(o.game_category==2)
                    return 200;
                return 0;
            }
        });
        // These type numbers must match the delegate's return values and the case labels in
        // renderHallBt.
        getMultiTypeDelegate().registerItemType(100,R.layout.item_bt_game)
        .registerItemType(200,R.layout.item_discount_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        renderHallBt(helper,(GameEntity)item);
    }
    protected void renderHallBt(BaseViewHolder helper, GameEntity item) {
        switch (helper.getItemViewType())
        {
            case 100:
                helper.setText(R.id.txt_game_name,item.game_name);
                // An image failure is only printed, so the tag containers below are still filled.
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                            .url(item.game_icon)
                            .imageView((ImageView) helper.getView(R.id.img_game))
                            .build());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                TagContainerLayout tagNewLayout=helper.getView(R.id.tag_newest);
                TagContainerLayout tagNameLayout=helper.getView(R.id.tag_layout);
                TagContainerLayout tagContainerLayout=helper.getView(R.id.tagcontainer);

                helper.setText(R.id.txt_game_tags,GameTagFormatter.getInstance().format(item.game_tags));

                // Visible only when sort is 2 and game_publish is non-empty. For example, sort 2
                // with an empty game_publish hides the container, even though the block below
                // still fills it.
                tagNewLayout.setVisibility(item.sort==2&&!TextUtils.isEmpty(item.game_publish)?View.VISIBLE:View.GONE);
                // Tags are refreshed only for sort-2 items; for other items the container keeps
                // its previous tags but is hidden by the line above.
                if(item.sort==2)
                {
                    List<int[]> tagColors=new ArrayList<>();
                    List<String> tagStrs=new ArrayList<>();
                    tagStrs.add(item.game_publish);
                    // This four-colour array pairs with the publish string at the same index.
                    tagColors.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"),Color.parseColor("#999999")});
                    tagNewLayout.setTags(tagStrs,tagColors);
                }

                // the first three descriptions get coloured tags, the rest go to the second container
                List<int[]> tagDescColors=new ArrayList<>();
                // Each string/colour pair of lists stays index-aligned, because a string and its
                // colour array are always added together.
                List<String> tagDescStrs=new ArrayList<>();

                List<int[]> tagNameColors=new ArrayList<>();
                List<String> tagNameStrs=new ArrayList<>();

                // A null or empty game_desc leaves both list pairs empty, and both containers
                // still receive those empty lists below.
                if(item.game_desc!=null&&item.game_desc.size()>0)
                {
                    for (int i=0;i<item.game_desc.size();i++)
                    {
                        if(i<3)
                        {
                            // The first colour depends on the index: 0 uses the default value,
                            // while 1 and 2 each get their own. For example, a five-entry
                            // game_desc puts entries 0, 1 and 2 into tag_layout with three
                            // different first colours, and entries 3 and 4 into tagcontainer.
                            String tagstr="#7540EE";
                            if(i==0)
                                tagstr="#7540EE";
                            else if(i==1)
                                tagstr="#FF653D";
                            else if(i==2)
                            {
                                tagstr="#FFB73D";
                            }
                            tagDescColors.add(new int[]{Color.parseColor(tagstr), Color.parseColor("#00000000"), Color.parseColor("#ffffff"),Color.parseColor("#999999")});
                            tagDescStrs.add(item.game_desc.get(i));
                        }else {
                            tagNameStrs.add(item.game_desc.get(i));
                            // Every entry from index 3 on shares this one colour array.
                            tagNameColors.add(new int[]{Color.parseColor("#F0EEF7"), Color.parseColor("#00000000"), Color.parseColor("#7D61BB"),Color.parseColor("#999999")});
                        }

                    }

                }
                // Both containers are given lists on every bind, with empty lists when there is
                // nothing to show.
                tagNameLayout.setTags(tagDescStrs,tagDescColors);
                tagContainerLayout.setTags(tagNameStrs,tagNameColors);
                break;
            case 200:
                helper.setText(R.id.txt_game_name,item.game_name)
                        .setText(R.id.txt_game_propagat,item.game_propagat);
               try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                            .url(item.game_icon)
                            .imageView((ImageView) helper.getView(R.id.img_game))
                            .build());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                // game_size gets "M" appended, so "120" shows as "120M". Unlike
                // GameDiscountAdapter, no view is hidden based on sort here.
                helper.setText(R.id.txt_game_discount,item.game_discount)
                        .setText(R.id.txt_game_tags,GameTagFormatter.getInstance().format(item.game_tags))
                        .setText(R.id.txt_game_size,item.game_size+"M");
                // Parallel tag lists filled in the order activity, voucher, publish, skipping
                // empty strings. If all three are empty, setTags receives two empty lists.
                List<int[]> tagColors=new ArrayList<>();
                List<String> tagStrs=new ArrayList<>();
                if(!TextUtils.isEmpty(item.game_activity))
                {
                    tagStrs.add(item.game_activity);
                    tagColors.add(new int[]{Color.parseColor("#FFEEEA"), Color.parseColor("#00000000"), Color.parseColor("#FF653D"),Color.parseColor("#999999")});
                }
                if(!TextUtils.isEmpty(item.game_voucher))
                {
                    tagStrs.add(item.game_voucher);
                    tagColors.add(new int[]{Color.parseColor("#FFF7EA"), Color.parseColor("#00000000"), Color.parseColor("#FFB73D"),Color.parseColor("#999999")});
                }
                if(!TextUtils.isEmpty(item.game_publish))
                {
                    tagStrs.add(item.game_publish);
                    tagColors.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"),Color.parseColor("#999999")});
                }
                ((TagContainerLayout)helper.getView(R.id.tag_active)).setTags(tagStrs,tagColors);
                break;
        }
    }
}
