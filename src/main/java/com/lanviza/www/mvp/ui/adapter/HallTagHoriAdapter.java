/*
 * Shows filter tags in a list and keeps at most one of them checked, colouring the checked tag's
 * name differently from the rest.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.FilterEntity;

public class HallTagHoriAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {


    public HallTagHoriAdapter() {
        super(R.layout.item_hall_tag_hori);
    }

    /**
     * Clears every entity's checked flag before setting the one at position, so exactly one stays
     * checked. notifyDataSetChanged then rebinds all rows because any of them may have changed. An
     * out-of-range position throws after the flags have already been cleared.
     */
    public void selectTag(int position) {
        for (FilterEntity entity : getData()) {
            entity.checked = false;
        }
        getData().get(position).checked = true;
        notifyDataSetChanged();
    }

    protected void bindTag(BaseViewHolder helper, FilterEntity item) {
        helper.setTextColor(R.id.txt_tab_name, ContextCompat.getColor(mContext, item.checked?R.color.public_color_ff653d:R.color.public_title_tab_normal));
        helper.setText(R.id.txt_tab_name, item.filter_name);

    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        bindTag(helper, item);

    }

}
