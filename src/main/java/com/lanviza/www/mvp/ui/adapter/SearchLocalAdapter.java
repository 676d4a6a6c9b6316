/*
 * Binds search-history rows from search result entities, showing only each entry's game name in
 * the history item layout; no clicks or images are bound here.
 */
package com.lanviza.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.SearchResultEntity;

public class SearchLocalAdapter extends BaseQuickAdapter<SearchResultEntity, BaseViewHolder> {

    public SearchLocalAdapter() {
        super(R.layout.item_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultEntity item) {
        bindHistory(helper, item);

    }

    protected void bindHistory(BaseViewHolder holder, SearchResultEntity item) {
        holder.setText(R.id.txt_search_title, item.game_name);
    }
}
