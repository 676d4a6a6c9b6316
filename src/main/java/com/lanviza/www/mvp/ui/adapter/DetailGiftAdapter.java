/*
 * Lists a game's gifts with a claim button whose background reflects gift_status, where 1 means
 * already claimed. markReceived runs after a successful claim: it marks the item claimed, sets its
 * button label, copies the remaining count from the response and redraws just that row.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.ReceiveEntity;
import com.lanviza.www.mvp.entity.WealFareEntity;

public class DetailGiftAdapter extends BaseQuickAdapter<WealFareEntity.GameGiftBean, BaseViewHolder> {

    public DetailGiftAdapter(Context mContext) {
        super(R.layout.item_detail_gift);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WealFareEntity.GameGiftBean o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, WealFareEntity.GameGiftBean gameGiftBean) {

        int bgRes = gameGiftBean.gift_status == 1 ? R.drawable.public_bg_btn_gift_received : R.drawable.public_bg_btn_apply_gift;
        baseViewHolder.setBackgroundRes(R.id.txt_recevie_gift, bgRes);

        baseViewHolder.setText(R.id.gift_title, gameGiftBean.gift_title)
                .setText(R.id.gift_content, gameGiftBean.gift_content)
                .setText(R.id.surplus_number, "（剩余：" + gameGiftBean.surplus_number + ")")
                .setText(R.id.txt_recevie_gift, gameGiftBean.gift_desc)
                .addOnClickListener(R.id.txt_recevie_gift);

    }

    public void markReceived(ReceiveEntity receiveEntity, int position) {
        getData().get(position).gift_status = 1;
        getData().get(position).gift_desc = "已领取";
        getData().get(position).surplus_number = receiveEntity.surplus_number;

        notifyItemChanged(position);
    }
}
