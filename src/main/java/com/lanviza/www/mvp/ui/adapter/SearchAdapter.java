/*
 * Binds search results, showing the game name, a category label built from the category name plus
 * a fixed suffix, and a discount text.
 */
package com.lanviza.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.SearchResultEntity;

public class SearchAdapter extends BaseQuickAdapter<SearchResultEntity, BaseViewHolder> {


    public SearchAdapter() {
        super(R.layout.item_search_game);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultEntity item) {
        bindSearchResult(helper, item);
    }

    protected void bindSearchResult(BaseViewHolder holder, SearchResultEntity item) {
        // The discount view's visibility follows whether game_category is 2; category 1 gets one
        // label background and every other value gets the discount-style one.
        holder.setGone(R.id.txt_game_discount, item.game_category == 2);
        holder.setBackgroundRes(R.id.txt_game_category, item.game_category == 1 ? R.drawable.public_bg_search_type_bt : R.drawable.public_bg_search_type_discount);
        holder.setText(R.id.txt_search_title, item.game_name)
                .setText(R.id.txt_game_category, item.game_category_name + "手游")
                .setText(R.id.txt_game_discount, item.game_discount);
    }
}
