/*
 * Lists a game's server-opening times and highlights entries whose is_today flag is 1. bindItem
 * sets the time and server name. It then picks the dot background, the name background and the
 * name's text colour from that one flag, so all three switch together between the opened and
 * normal styles.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.WealFareEntity;

public class DetailOpenAdapter extends BaseQuickAdapter<WealFareEntity.GameServerBean, BaseViewHolder> {

    public DetailOpenAdapter(Context mContext) {
        super(R.layout.item_detail_open);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WealFareEntity.GameServerBean o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, WealFareEntity.GameServerBean gameServerBean) {
        baseViewHolder.setText(R.id.start_time, gameServerBean.start_time)
                .setText(R.id.service_name, gameServerBean.service_name);

        // Any is_today value other than 1, such as 0, gives the normal style for all three
        // properties.
        baseViewHolder.setBackgroundRes(R.id.img_dot, gameServerBean.is_today == 1 ?
                R.drawable.public_dot_opened : R.drawable.public_dot_open_normal);
        baseViewHolder.setBackgroundRes(R.id.service_name, gameServerBean.is_today == 1 ?
                R.drawable.public_bg_item_opened : R.drawable.public_bg_item_open_normal);

        baseViewHolder.setTextColor(R.id.service_name, ContextCompat.getColor(mContext, gameServerBean.is_today == 1 ?
                R.color.public_color_ff653d : R.color.public_color_999999));

    }
}
