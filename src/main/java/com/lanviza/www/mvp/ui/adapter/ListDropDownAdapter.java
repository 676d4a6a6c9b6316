/*
 * Supplies rows for a drop-down list of TradeFilterEntity titles. Row views are recycled through a
 * ViewHolder stored in each view's tag, and the row at selectedPosition is coloured differently
 * from the others.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.TradeFilterEntity;

import java.util.List;

public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<TradeFilterEntity> items;
    /**
     * As an int field it starts at 0, so unless it is changed, row 0 gets the highlight colour and
     * every other row the normal colour. A value of -1 makes bindText leave text colours
     * untouched.
     */
    private int selectedPosition;

    public ListDropDownAdapter(Context context, List<TradeFilterEntity> items) {
        this.context = context;
        this.items = items;
    }

    static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        /**
         * ButterKnife.bind fills mText through the generated
         * ListDropDownAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void bindText(int position, ViewHolder holder){
        holder.mText.setText(items.get(position).title);
        // With -1 no colour is set, so a recycled view keeps whatever colour its previous row had.
        // Otherwise every row is explicitly set to one of the two colours.
        if (selectedPosition != -1){
            if (selectedPosition == position){
                holder.mText.setTextColor(context.getResources().getColor(R.color.public_color_ff653d));
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.public_color_111111));
            }
        }
    }


    @Override
    public int getCount() {
        // The count follows the list passed to the constructor, so changes to that list show after
        // the host notifies the list of them.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder in its tag, so the inflate and the
        // ButterKnife lookup run only for new rows.
        if (convertView != null){
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trade_filter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindText(position, holder);
        return convertView;
    }


}
