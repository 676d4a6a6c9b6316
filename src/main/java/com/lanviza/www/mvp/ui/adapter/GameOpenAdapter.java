/*
 * Binds GameEntity rows into a list that uses two row layouts, chosen per item by game_category.
 * Type 100 rows show the name, online time, a reservation button, an icon and up to three groups
 * of tags built from game_publish and game_desc. Type 200 rows show the discount, size and
 * promotional tags instead. The constructor registers the type-to-layout mapping before any
 * binding happens, and convert passes every row to bindGameItem, which switches on the holder's
 * view type. Clicks on the reservation button go out through the base adapter's child-click
 * mechanism, and updateCollection writes the result back into the list and redraws that row.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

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
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.GameEntity;

import java.util.ArrayList;
import java.util.List;

public class GameOpenAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {
    /**
     * Fetched once from the app component in the constructor and reused for every row's icon
     * request.
     */
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public GameOpenAdapter(@Nullable List<GameEntity> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
        // The delegate must be set before registerItemType is called on getMultiTypeDelegate(),
        // which returns this same delegate. The values 100 and 200 must also match the cases in
        // bindGameItem.
        setMultiTypeDelegate(new MultiTypeDelegate<GameEntity>() {
            @Override
            protected int getItemType(GameEntity gameEntity) {
                return typeOf(gameEntity);
            }

            // game_category 1 uses the BT layout, 2 the discount layout
            protected int typeOf(GameEntity gameEntity) {
                // Any category other than 2, including 0 or an unknown value, yields 100. For
                // example, game_category 3 renders with the same layout as 1, and only 2 yields
                // 200.
                int type = 100;
                if (gameEntity.game_category == 1) {
                    type = 100;
                } else if (gameEntity.game_category == 2) {
                    type = 200;
                } else {
                    type = 100;
                }
                return type;
            }
        });
        getMultiTypeDelegate().registerItemType(100, R.layout.item_bt_game_test)
                .registerItemType(200, R.layout.item_discount_game_test);

    }

    /**
     * Both branches set the same header fields and reservation button, then differ in their tag
     * areas. A view type other than 100 or 200 binds nothing.
     */
    protected void bindGameItem(BaseViewHolder helper, GameEntity item) {
        int resId = helper.getItemViewType();
        switch (resId) {
            case 100: {

                // The button's label, background and text colour all key off is_collection == 0,
                // so any non-zero value, not only 1, shows the second state.
                helper.setText(R.id.txt_game_name, item.game_name)
                        .setText(R.id.online_time, item.online_time)
                        .setText(R.id.btn_reservation, item.is_collection == 0 ? "预约" : "已预约")
                        .setBackgroundRes(R.id.btn_reservation, item.is_collection == 0 ? R.drawable.public_bg_reservation : R.drawable.public_bg_reservationed)
                        .setTextColor(R.id.btn_reservation, item.is_collection == 0 ? ContextCompat.getColor(mContext, R.color.public_color_7540ee) : ContextCompat.getColor(mContext, R.color.public_color_898989));
                // A failure building or starting the icon request is printed and not rethrown, so
                // the tag fields below are still bound.
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView(helper.getView(R.id.img_game)).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TagContainerLayout tagContainerLayout = helper.getView(R.id.tag_newest);
                TagContainerLayout mTagContainerLayout = helper.getView(R.id.tag_layout);
                TagContainerLayout tagcontainer = helper.getView(R.id.tagcontainer);
                helper.setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(item.game_tags));
                // The container is shown only when sort is 2 and game_publish is non-empty. The
                // tag set below depends on sort alone, so with sort 2 and an empty publisher the
                // hidden container is still filled.
                tagContainerLayout.setVisibility(item.sort == 2 && !TextUtils.isEmpty(item.game_publish)? View.VISIBLE : View.GONE);
                if (item.sort == 2) {
                    List<int[]> tagColors = new ArrayList<>();
                    List<String> tags = new ArrayList<>();
                    tags.add(item.game_publish);
                    // Each int[] holds four colours and pairs with the tag at the same index, so
                    // the tag list and the colour list must grow together.
                    tagColors.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"), Color.parseColor("#999999")});
                    tagContainerLayout.setTags(tags, tagColors);
                }

                // game_desc is split by index: entries 0 to 2 go to tag_layout, each with a
                // background chosen by position, and entries from index 3 on go to tagcontainer
                // with one shared style. With five entries, indexes 0–2 fill tags and 3–4 fill
                // tags2. With a null or empty list, both lists stay empty.
                List<int[]> tagColors = new ArrayList<>();
                List<String> tags = new ArrayList<>();
                List<int[]> tagColors2 = new ArrayList<>();
                List<String> tags2 = new ArrayList<>();
                if (item.game_desc != null && item.game_desc.size() > 0) {
                    for (int i = 0; i < item.game_desc.size(); i++) {
                        if (i < 3) {
                            // The default already equals the i == 0 value, so that branch leaves
                            // it unchanged.
                            String bgColor = "#7540EE";
                            if (i == 0) {
                                bgColor = "#7540EE";
                            } else if (i == 1) {
                                bgColor = "#FF653D";
                            } else if (i == 2) {
                                bgColor = "#FFB73D";
                            }
                            tagColors.add(new int[]{Color.parseColor(bgColor), Color.parseColor("#00000000"), Color.parseColor("#ffffff"), Color.parseColor("#999999")});
                            tags.add(item.game_desc.get(i));
                        } else {
                            tags2.add(item.game_desc.get(i));
                            tagColors2.add(new int[]{Color.parseColor("#F0EEF7"), Color.parseColor("#00000000"), Color.parseColor("#7D61BB"), Color.parseColor("#999999")});
                        }
                    }
                }
                // Both containers are set on every bind of this type, with empty lists when
                // game_desc has no entries.
                mTagContainerLayout.setTags(tags, tagColors);
                tagcontainer.setTags(tags2, tagColors2);

                // Registers the button for the base adapter's child-click callback;
                // updateCollection is this class's way to write the outcome back.
                helper.addOnClickListener(R.id.btn_reservation);

                break;
            }
            case 200: {
                helper.setText(R.id.txt_game_name, item.game_name)
                        .setText(R.id.online_time, item.online_time)
                        .setText(R.id.btn_reservation, item.is_collection == 0 ? "预约" : "已预约")
                        .setBackgroundRes(R.id.btn_reservation, item.is_collection == 0 ? R.drawable.public_bg_reservation : R.drawable.public_bg_reservationed)
                        .setTextColor(R.id.btn_reservation, item.is_collection == 0 ? ContextCompat.getColor(mContext, R.color.public_color_7540ee) : ContextCompat.getColor(mContext, R.color.public_color_898989));
                try {
                    imageLoader.loadImage(mContext, ImageRequestBuilder.builder().url(item.game_icon).imageView(helper.getView(R.id.img_game)).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // In this layout, sort == 1 hides both the divider and the formatted tag text, and
                // any other sort shows them. game_size gets an "M" suffix, so 512 becomes "512M".
                helper.setText(R.id.txt_game_discount, item.game_discount)
                        .setText(R.id.txt_game_tags, GameTagFormatter.getInstance().format(item.game_tags))
                        .setText(R.id.txt_game_size, item.game_size + "M")
                        .setGone(R.id.view_divide, item.sort == 1)
                        .setGone(R.id.txt_game_tags, item.sort == 1);
                // Tags are added only for non-empty fields, in the fixed order activity, voucher,
                // publisher, with one colour array per tag so both lists stay the same length. If
                // all three fields are empty, an empty list is set.
                List<int[]> tagColors = new ArrayList<>();
                List<String> tags = new ArrayList<>();
                if (!TextUtils.isEmpty(item.game_activity)) {
                    tags.add(item.game_activity);
                    tagColors.add(new int[]{Color.parseColor("#FFEEEA"), Color.parseColor("#00000000"), Color.parseColor("#FF653D"), Color.parseColor("#999999")});
                }
                if (!TextUtils.isEmpty(item.game_voucher)) {
                    tags.add(item.game_voucher);
                    tagColors.add(new int[]{Color.parseColor("#FFF7EA"), Color.parseColor("#00000000"), Color.parseColor("#FFB73D"), Color.parseColor("#999999")});
                }
                if (!TextUtils.isEmpty(item.game_publish)) {
                    tags.add(item.game_publish);
                    tagColors.add(new int[]{Color.parseColor("#F5F0FF"), Color.parseColor("#00000000"), Color.parseColor("#B740EE"), Color.parseColor("#999999")});
                }
                TagContainerLayout mTagContainerLayout = helper.getView(R.id.tag_active);
                mTagContainerLayout.setTags(tags, tagColors);
                helper.addOnClickListener(R.id.btn_reservation);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GameEntity item) {
        bindGameItem(helper, item);

    }

    /**
     * position indexes getData() directly, and an out-of-range value throws from get.
     * result.status replaces is_collection, and notifyItemChanged re-runs convert, so the button
     * label and styling follow the new value.
     */
    public void updateCollection(CollectionResultEntity result, int position) {
        ((GameEntity)getData().get(position)).is_collection = result.status;
        notifyItemChanged(position);
    }

}
