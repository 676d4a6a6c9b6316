/*
 * Binds GameVoucherEntity rows into a list with three layouts, chosen from voucher_status and
 * voucher_money, and tints two views in each row with the entity's bg_color. Rows of type 100 and
 * 200 report clicks on the receive button through the base adapter's child-click mechanism.
 * markReceived then sets voucher_status to 2 and redraws the row, so the delegate picks type 300
 * on the next bind, and no click is registered there.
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
import com.lanviza.www.mvp.entity.GameVoucherEntity;

import java.util.List;

public class GameVoucherAdapter extends BaseQuickAdapter<GameVoucherEntity, BaseViewHolder> {
    private ImageLoader2 imageLoader;
    private AppComponent appComponent;

    public GameVoucherAdapter(@Nullable List<GameVoucherEntity> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
        // The values 100, 200 and 300 must match the layouts registered below and the check in
        // bindVoucher.
        setMultiTypeDelegate(new MultiTypeDelegate<GameVoucherEntity>() {
            @Override
            protected int getItemType(GameVoucherEntity gameEntity) {
                return typeOf(gameEntity);
            }

            protected int typeOf(GameVoucherEntity gameEntity) {
                // Status 1 splits on money: 100 or more gives 100 and less gives 200, so 150 maps
                // to 100 and 50 maps to 200. Status 2 gives 300. Any other status, such as 0 or 3,
                // falls through to 200, the same layout as a small unreceived voucher.
                int type = 100;
                if (gameEntity.voucher_status == 1 && gameEntity.voucher_money >= 100) {
                    type = 100;
                } else if (gameEntity.voucher_status == 1 && gameEntity.voucher_money < 100) {
                    type = 200;
                } else if (gameEntity.voucher_status == 2) {
                    type = 300;
                } else {
                    type = 200;
                }
                return type;
            }
        });
        getMultiTypeDelegate().registerItemType(100, R.layout.item_game_voucher_unreceive)
                .registerItemType(200, R.layout.item_game_voucher_yellow)
                .registerItemType(300, R.layout.item_game_voucher_received);

    }

    /**
     * 领取状态  1未领取 2已领取
     */
    public void markReceived(int position) {
        ((GameVoucherEntity)getData().get(position)).voucher_status = 2;
        // Because the status changed, getItemType now returns 300 for this row, so the rebind uses
        // the received layout.
        notifyItemChanged(position);
    }


    protected void bindVoucher(BaseViewHolder helper, GameVoucherEntity item) {
        int resId = helper.getItemViewType();
        // Every registered layout must contain txt_recevie and txt_title with GradientDrawable
        // backgrounds, because these casts run before the view type is checked. mutate() keeps
        // each colour change to this row's drawable, and bg_color must parse with
        // Color.parseColor.
        GradientDrawable drawableBorder = (GradientDrawable) ((TextView) helper.getView(R.id.txt_recevie)).getBackground().mutate();
        drawableBorder.setStroke(1, Color.parseColor(item.bg_color));
        GradientDrawable drawableBg = (GradientDrawable) ((TextView) helper.getView(R.id.txt_title)).getBackground().mutate();
        drawableBg.setColor(Color.parseColor(item.bg_color));
        // Appending "" turns the numeric money into a CharSequence for setText.
        helper.setText(R.id.voucher_money, item.voucher_money + "")
                .setText(R.id.voucher_where, item.voucher_where)
                .setText(R.id.voucher_title, item.voucher_title)
                .setText(R.id.game_limit, item.game_limit)
                .setText(R.id.validity_at, item.validity_at)
                .setText(R.id.txt_recevie, item.voucher_status == 1 ? "领取" : "已领取");
        // Type 300 rows get no click registration. A status outside 1 and 2 maps to type 200, so
        // such a row is clickable while showing the second label.
        if (resId == 100 || resId == 200) {
            helper.addOnClickListener(R.id.txt_recevie);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, GameVoucherEntity item) {
        bindVoucher(helper, item);
    }

}
