/*
 * Shows MyReleaseEntity listings in item_trade_release rows. trade_status sets the status label,
 * the operation label on txt_edit, and which of txt_delete and txt_edit stay visible. updateStatus
 * applies a TradeResultEntity to one row: it writes the new trade_status into the stored entity
 * and calls notifyItemChanged, so the row is rebound through convert and bindEntity. Both buttons
 * report clicks through the child-click listener.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.MyReleaseEntity;
import com.lanviza.www.mvp.entity.TradeResultEntity;

/**
 * @returnDescription: 我的发布
 */

public class MyReleaseListAdapter extends BaseQuickAdapter<MyReleaseEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public MyReleaseListAdapter(Context mContext) {
        super(R.layout.item_trade_release);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, MyReleaseEntity item) {

        // Both stay empty unless a status below sets them. A status outside 1 to 4 leaves both
        // labels empty and both buttons visible.
        String operation = "";
        String status = "";
        // Both buttons show unless the status below hides them (a recycled row starts visible).
        helper.setGone(R.id.txt_delete, true).setGone(R.id.txt_edit, true);
        // Status 1 hides both buttons. Status 2 shows only txt_edit with its operation label.
        // Status 3 shows both. Status 4 shows only txt_delete, and txt_edit is hidden with an
        // empty label.
        if (item.trade_status == 1) {
            status = "审核中";
            helper.setGone(R.id.txt_delete, false).setGone(R.id.txt_edit, false);
        } else if (item.trade_status == 2) {
            status = "出售中";
            operation = "下架";
            helper.setGone(R.id.txt_delete, false);
        } else if (item.trade_status == 3) {
            status = "已下架";
            operation = "编辑上架";
        } else if (item.trade_status == 4) {
            status = "已出售";
            helper.setGone(R.id.txt_edit, false);

        }
        helper
                .setText(R.id.trade_title, item.trade_title)
                .setText(R.id.trade_money, "商品价格：" + item.trade_money + "元")
                .setText(R.id.game_name, item.game_name+"/"+item.platform +"/"+item.server_name)
                .setText(R.id.trade_at, "发布时间：" + item.release_at)
                .setText(R.id.status_desc, status)
                .setText(R.id.txt_edit, operation)
                .addOnClickListener(R.id.txt_delete)
                .addOnClickListener(R.id.txt_edit);

        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.trade_image)
                    .into((ImageView) helper.getView(R.id.trade_image))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReleaseEntity item) {
        bindEntity(helper, item);
    }


    /**
     * position must index getData(), because List.get throws for an out-of-range value. Only
     * trade_status is copied, and the rebind recomputes the labels and buttons from it.
     */
    public void updateStatus(TradeResultEntity data, int position){
        MyReleaseEntity releaseEntity = getData().get(position);
        releaseEntity.trade_status = data.trade_status;
        notifyItemChanged(position);
    }
}
