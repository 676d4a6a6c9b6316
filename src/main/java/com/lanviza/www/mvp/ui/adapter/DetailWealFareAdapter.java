/*
 * Lists welfare notes whose title colour, title background colour and HTML content all come from
 * each item. bindItem parses both colour strings with Color.parseColor, which throws on a
 * malformed or null value, then sets the title and content.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.WealFareEntity;

public class DetailWealFareAdapter extends BaseQuickAdapter<WealFareEntity.ZKWelfareBean, BaseViewHolder> {

    public DetailWealFareAdapter(Context mContext) {
        super(R.layout.item_weal_fare);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WealFareEntity.ZKWelfareBean o) {
        bindItem(baseViewHolder, o);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, WealFareEntity.ZKWelfareBean zkWelfareBean) {
        // font_color must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
        baseViewHolder.setTextColor(R.id.title, Color.parseColor(zkWelfareBean.font_color));

        TextView title = (TextView) baseViewHolder.getView(R.id.title);
        title.setText(zkWelfareBean.title);

        // The title's background in the layout must be a GradientDrawable or this cast throws; its
        // colour is changed on this row's own copy.
        GradientDrawable gradientDrawable = (GradientDrawable) title.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(zkWelfareBean.bg_color));

        TextView content = (TextView) baseViewHolder.getView(R.id.content);
        // content is rendered from HTML, so tags in it display as formatting rather than as
        // literal text.
        content.setText(Html.fromHtml(zkWelfareBean.content));
    }
}
