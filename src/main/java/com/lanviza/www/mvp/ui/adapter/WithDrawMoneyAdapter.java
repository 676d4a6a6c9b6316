/*
 * Lists withdrawal amounts as radio-style rows with at most one selected, tracked in each bean's
 * selected flag; each change redraws the whole list.
 */
package com.lanviza.www.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.WithdrawalMoneyBean;

public class WithDrawMoneyAdapter extends BaseQuickAdapter<WithdrawalMoneyBean, BaseViewHolder> {

    public WithDrawMoneyAdapter() {
        super(R.layout.item_money);
    }


    public void clearSelection() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).selected = false;
        }
        notifyDataSetChanged();
    }


    /**
     * Flips the row at position and clears all others, e.g. with row 0 selected, toggling 1
     * selects only row 1 and toggling 1 again leaves none; a position outside the list clears
     * every row.
     */
    public void toggleSelection(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mData.get(i).selected = !mData.get(position).selected;
            } else {
                mData.get(i).selected = false;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, WithdrawalMoneyBean item) {
        bindMoney(helper, item);
    }

    protected void bindMoney(BaseViewHolder holder, WithdrawalMoneyBean item) {
        holder.setText(R.id.radio, item.money);
        holder.setChecked(R.id.radio, item.selected);
    }
}
