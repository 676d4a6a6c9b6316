/*
 * Lists search history entries in a single layout, each row showing the entry's keyWord as its
 * title.
 */
package com.lanviza.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.SearchHistoryBean;

public class HistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {


    public HistoryAdapter() {
        super(R.layout.item_history);
    }


    /**
     * keyWord is passed as is; a null value shows an empty title, since TextView treats null text
     * as empty.
     */
    protected void bindHistory(BaseViewHolder helper, SearchHistoryBean item) {
        helper.setText(R.id.txt_search_title, item.keyWord);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        bindHistory(helper, item);

    }

}
