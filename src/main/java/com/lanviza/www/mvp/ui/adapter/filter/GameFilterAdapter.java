/*
 * Binds each filter entry to the item_filter row layout and shows only its name. convert hands off
 * to bindFilterItem, so a subclass can change the binding without replacing convert.
 */
package com.lanviza.www.mvp.ui.adapter.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.FilterEntity;

/**
 * 筛选
 */

public class GameFilterAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {
    public GameFilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        bindFilterItem(helper, item);
    }

    protected void bindFilterItem(BaseViewHolder helper, FilterEntity item) {
        helper.setText(R.id.txt_filter_name, item.filter_name);
    }
}
