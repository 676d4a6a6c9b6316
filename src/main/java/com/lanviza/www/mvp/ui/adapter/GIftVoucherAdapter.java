/*
 * Shows coupons with a different layout for each coupon_status: 1 means unused, 2 means used and 3
 * means expired. An anonymous MultiTypeDelegate maps each entity to view type 100, 200 or 300, and
 * each type is registered with its own layout. bindVoucher fills in the title and expiry for every
 * type, and makes the "use now" button clickable only on unused coupons.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.VoucherEntity;

import java.util.List;

public class GIftVoucherAdapter extends BaseQuickAdapter<VoucherEntity, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public GIftVoucherAdapter(@Nullable List<VoucherEntity> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
        //优惠券按不同的状态展示
        //1.未使用，2.已使用，3.已过期
        MultiTypeDelegate<VoucherEntity> multiTypeDelegate = new MultiTypeDelegate<VoucherEntity>() {
            @Override
            protected int getItemType(VoucherEntity giftEntity) {
                return resolveItemType(giftEntity);
            }

            // Status 1, 2 and 3 map to 100, 200 and 300. Any other status also maps to 100, so an
            // unknown status is shown as unused.
            protected int resolveItemType(VoucherEntity voucherEntity) {
                if (voucherEntity.coupon_status == 1)
                    return 100;
                else if (voucherEntity.coupon_status == 2)
                    return 200;
                else if (voucherEntity.coupon_status == 3) {
                    return 300;
                }
                return 100;
            }
        };
        // The delegate must be set before getMultiTypeDelegate is called, because the layouts are
        // registered on the delegate returned by that call.
        setMultiTypeDelegate(multiTypeDelegate);
        getMultiTypeDelegate()
                .registerItemType(100, R.layout.item_gift_voucher_unuse)
                .registerItemType(200, R.layout.item_gift_voucher_used)
                .registerItemType(300, R.layout.item_gift_voucher_outtime);
    }

    protected void bindVoucher(BaseViewHolder helper, VoucherEntity item) {
        int itemViewType = helper.getItemViewType();
        helper.setText(R.id.coupon_title, item.coupon_title)
                .setText(R.id.coupon_expired, item.coupon_expired);
        // Only type 100 rows register use_now as a child click, and the tap then reaches the
        // adapter's item-child click listener.
        if (itemViewType == 100)
            helper.addOnClickListener(R.id.use_now);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherEntity item) {
        bindVoucher(helper, item);
    }
}
