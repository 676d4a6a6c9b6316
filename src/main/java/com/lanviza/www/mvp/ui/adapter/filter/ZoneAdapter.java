/*
 * Shows filter entries as zone rows. selectZone marks a single entry as chosen, and the binding
 * draws that entry with a different background and white text.
 */
package com.lanviza.www.mvp.ui.adapter.filter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.FilterEntity;

/**
 * 专区
 */
public class ZoneAdapter extends BaseQuickAdapter<FilterEntity, BaseViewHolder> {

    public ZoneAdapter() {
        super(R.layout.item_filter_zone);
    }

    /**
     * Clears checked on every entry, sets it on the entry at index, then redraws the whole list.
     * index must lie within getData(), or get throws IndexOutOfBoundsException. With three entries
     * and index 1, only the second entry ends up checked.
     */
    public void selectZone(int index){
        for (FilterEntity item : getData()) {
            item.checked = false;
        }

        getData().get(index).checked = true;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterEntity item) {
        bindZoneItem(helper, item);
    }

    /**
     * Both branches set the background and the text color because rows are recycled. A view that
     * last showed a selected entry must be reset when it shows an unselected one.
     */
    protected void bindZoneItem(BaseViewHolder helper, FilterEntity item) {
        helper.setText(R.id.txt_filter_name, item.filter_name);

        if (item.checked){
            helper.setBackgroundRes(R.id.txt_filter_name, R.drawable.public_bg_filter_zone_selected);
            helper.setTextColor(R.id.txt_filter_name, ContextCompat.getColor(mContext, R.color.public_white));
        }else {
            helper.setBackgroundRes(R.id.txt_filter_name, R.drawable.public_bg_filter_zone_normal);
            helper.setTextColor(R.id.txt_filter_name, ContextCompat.getColor(mContext, R.color.public_color_111111));
        }

    }
}
