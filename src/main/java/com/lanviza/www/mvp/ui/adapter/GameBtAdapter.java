/*
 * Shows BT and discount games, each in one of two templates, so there are four view types in all.
 * The anonymous MultiTypeDelegate combines game_category and show_type into type 100, 200, 300 or
 * 400. Types 200 and 400 share the image layout. bindGame switches on the holder's view type. BT
 * rows get coloured description tags, split between two tag containers, and discount rows get
 * activity, voucher and publish tags. Images load through the app component's image loader, and
 * load errors are only logged.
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

/**
 * @Description: BT游戏
 */

public class GameBtAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public GameBtAdapter(@Nullable List<GameEntity> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();

        //游戏分类   1=BT   2=折扣
        //展示样式   1, 模板一     2, 模板二
        MultiTypeDelegate<GameEntity> multiTypeDelegate = new MultiTypeDelegate<GameEntity>() {
            @Override
            protected int getItemType(GameEntity searchEntity) {
                return resolveItemType(searchEntity);
            }

            // For example, category 2 with show_type 1 gives 300. Any other combination returns 0,
            // and no layout is registered for 0 here.
            protected int resolveItemType(GameEntity gameEntity) {
                if (gameEntity.game_category == 1) {
                    if (gameEntity.show_type == 1)
                        return 100;
                    else if (gameEntity.show_type == 2)
                        return 200;
                } else if (gameEntity.game_category == 2) {
                    if (gameEntity.show_type == 1)
                        return 300;
                    else if (gameEntity.show_type == 2)
                        return 400;
                }
                return 0;
            }
        };
        setMultiTypeDelegate(multiTypeDelegate);
        // Types 200 and 400 both use item_game_img, and bindGame fills them the same way, with the
        // big image, the name and the promotional text.
        getMultiTypeDelegate()
                .registerItemType(100, R.layout.item_bt_game)
                .registerItemType(200, R.layout.item_game_img)
                .registerItemType(300, R.layout.item_discount_game)
                .registerItemType(400, R.layout.item_game_img);
    }

    protected void bindGame(BaseViewHolder helper, GameEntity item) {
        int itemType = helper.getItemViewType();
        // Each case reads only the view ids that exist in the layout registered for that type.
        switch (itemType) {
            case 100:
                helper.setText(R.id.txt_game_name, item.game_name);
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView((ImageView) helper.getView(R.id.img_game)).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A row has three tag areas: a single "newest" tag, the first three description
                // tags on the left, and any further description tags on the right.
                TagContainerLayout tag_newest = helper.getView(R.id.tag_newest);
                TagContainerLayout left = helper.getView(R.id.tag_layout);
                TagContainerLayout right = helper.getView(R.id.tagcontainer);
                helper.setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(item.game_tags));
                // The newest tag is shown only for sort 2 with a non-empty publish text. Its tags
                // are still set whenever sort is 2, even if the container stays hidden.
                tag_newest.setVisibility((item.sort == 2 && !TextUtils.isEmpty(item.game_publish)) ? View.VISIBLE : View.GONE);
                if (item.sort == 2) {
                    List<int[]> color1 = new ArrayList<>();
                    List<String> list1 = new ArrayList<>();
                    list1.add(item.game_publish);
                    // Each tag gets one four-colour array, and the colour list must match the text
                    // list entry for entry.
                    color1.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"), Color.parseColor("#999999")});
                    tag_newest.setTags(list1, color1);
                }
                List<int[]> colorList = new ArrayList<>();
                List<String> list = new ArrayList<>();

                List<int[]> colorRight = new ArrayList<>();
                List<String> listRight = new ArrayList<>();
                String color = "#7540EE";
                // The first three game_desc entries go to the left container, each with its own
                // colour chosen by position. All later entries go to the right container with one
                // shared style. For example, five entries give three tags on the left and two on
                // the right.
                if (item.game_desc != null && item.game_desc.size() > 0) {

                    for (int i = 0; i < item.game_desc.size(); i++) {
                        if (i < 3) {
                            if (i == 0)
                                color = "#7540EE";
                            else if (i == 1)
                                color = "#FF653D";
                            else if (i == 2)
                                color = "#FFB73D";
                            colorList.add(new int[]{Color.parseColor(color), Color.parseColor("#00000000"), Color.parseColor("#ffffff"), Color.parseColor("#999999")});
                            list.add(item.game_desc.get(i));
                        } else {
                            listRight.add(item.game_desc.get(i));
                            colorRight.add(new int[]{Color.parseColor("#F0EEF7"), Color.parseColor("#00000000"), Color.parseColor("#7D61BB"), Color.parseColor("#999999")});
                        }
                    }
                }
                // setTags is called even when a list is empty, so a recycled row receives this
                // item's own tag set.
                left.setTags(list, colorList);
                right.setTags(listRight, colorRight);
                break;
            case 200:
                try {
                    // Image-template rows load game_big_image with a corner radius of 40, not the
                    // icon.
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_big_image).imageView((ImageView) helper.getView(R.id.img_game)).imageRadius(40).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.txt_game_name, item.game_name);
                helper.setText(R.id.txt_game_propagat, item.game_propagat);
                break;
            case 300:
                helper.setText(R.id.txt_game_name, item.game_name);
                helper.setText(R.id.txt_game_propagat, item.game_propagat);
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView((ImageView) helper.getView(R.id.img_game)).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.txt_game_discount, item.game_discount);
                helper.setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(item.game_tags));
                // Appends "M" to the size, so 350 is shown as "350M".
                helper.setText(R.id.txt_game_size, item.game_size + "M");

                // setGone shows the view when the condition is true, so the divider and the tag
                // text appear only for sort 1 and are hidden otherwise.
                helper.setGone(R.id.view_divide, item.sort == 1);
                helper.setGone(R.id.txt_game_tags, item.sort == 1);

                List<int[]> color2 = new ArrayList<>();
                List<String> list2 = new ArrayList<>();

                // Up to three tags are added in a fixed order: activity, voucher, then publish.
                // Each is added only when its text is non-empty, and each has its own colours.
                if (!TextUtils.isEmpty(item.game_activity)) {
                    list2.add(item.game_activity);
                    color2.add(new int[]{Color.parseColor("#FFEEEA"), Color.parseColor("#00000000"), Color.parseColor("#FF653D"), Color.parseColor("#999999")});
                }
                if (!TextUtils.isEmpty(item.game_voucher)) {
                    list2.add(item.game_voucher);
                    color2.add(new int[]{Color.parseColor("#FFF7EA"), Color.parseColor("#00000000"), Color.parseColor("#FFB73D"), Color.parseColor("#999999")});
                }
                if (!TextUtils.isEmpty(item.game_publish)) {
                    list2.add(item.game_publish);
                    color2.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"), Color.parseColor("#999999")});
                }
                TagContainerLayout tag_active = helper.getView(R.id.tag_active);
                tag_active.setTags(list2, color2);
                break;
            case 400:
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_big_image).imageView((ImageView) helper.getView(R.id.img_game)).imageRadius(40).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.txt_game_name, item.game_name);
                helper.setText(R.id.txt_game_propagat, item.game_propagat);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GameEntity item) {
        bindGame(helper, item);
    }
}
