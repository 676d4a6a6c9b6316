/*
 * Shows a list of game activities with item_exclusive_event, writing each entry's
 * activity_category and activity_title into the two text views.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.WealFareEntity;

/**
 * @Description: 专属活动
 */

public class ExclusiveEventAdapter extends BaseQuickAdapter<WealFareEntity.GameActivityBean, BaseViewHolder> {

    public ExclusiveEventAdapter(Context context) {
        super(R.layout.item_exclusive_event);
        // mContext is assigned from the constructor argument instead of being left to the base
        // adapter.
        this.mContext = context;
    }

    protected void bindEvent(BaseViewHolder helper, WealFareEntity.GameActivityBean item) {
        helper.setText(R.id.activity_category, item.activity_category)
                .setText(R.id.activity_title, item.activity_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, WealFareEntity.GameActivityBean item) {
        bindEvent(helper, item);
    }
}
