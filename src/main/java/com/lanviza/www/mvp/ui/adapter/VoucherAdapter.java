/*
 * Binds vouchers in four layouts chosen from status and amount through a MultiTypeDelegate, and
 * tints each row's title background with the color sent with the voucher. Only type 100 rows
 * expose the use_now view as a child click.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.VoucherDaiEntity;

import java.util.List;

/**
 * 优惠券适配器
 */
public class VoucherAdapter extends BaseQuickAdapter<VoucherDaiEntity, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public VoucherAdapter(@Nullable List<VoucherDaiEntity> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
        setMultiTypeDelegate(new MultiTypeDelegate<VoucherDaiEntity>() {

            @Override
            protected int getItemType(VoucherDaiEntity entity) {
                return resolveItemType(entity);
            }
        });
        getMultiTypeDelegate()
                .registerItemType(100, R.layout.item_voucher)
                .registerItemType(200, R.layout.item_voucher_yellow)
                .registerItemType(300, R.layout.item_voucher_dai_used)
                .registerItemType(400, R.layout.item_voucher_dai_out_time);
    }

    /**
     * 根据后台服务返回的字段处理对应的item Type
     */
    private int resolveItemType(VoucherDaiEntity items) {

        // Example: status 1 with money 150 gives 100, status 1 with money 50 gives 200, status 2
        // gives 300, and status 3 gives 400; any other status falls back to 100.
        if (items.voucher_status == 1 && items.voucher_money >= 100) {
            return 100;
        } else if (items.voucher_status == 1 && items.voucher_money < 100) {
            return 200;
        } else if (items.voucher_status == 2) {
            return 300;
        } else if (items.voucher_status == 3) {
            return 400;
        } else {
            return 100;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherDaiEntity item) {
        bindVoucher(helper, item);
    }

    protected void bindVoucher(BaseViewHolder holder, VoucherDaiEntity item) {
        int itemViewType = holder.getItemViewType();
        TextView txtTitle = holder.getView(R.id.txt_title);
        // mutate() gives this view its own drawable state, so setting the color does not change
        // other views that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) txtTitle.getBackground().mutate();
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so bg_color
        // must be a color string such as #RRGGBB.
        int color = Color.parseColor(item.bg_color);
        gradientDrawable.setColor(color);

        holder.setText(R.id.voucher_money, item.voucher_money + "")
                .setText(R.id.voucher_where, item.voucher_where)
                .setText(R.id.voucher_title, item.voucher_title)
                .setText(R.id.game_limit, item.game_limit)
                .setText(R.id.validity_at, item.validity_at);
        // Type 200 rows also have status 1 but get no use_now click, and types 300 and 400 get
        // none either.
        if (itemViewType == 100) {
            holder.addOnClickListener(R.id.use_now);
        }

    }
}
