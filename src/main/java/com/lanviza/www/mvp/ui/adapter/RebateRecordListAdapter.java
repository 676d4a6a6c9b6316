/*
 * Displays RebateApplyEntity rebate applications with a different layout for each status, using
 * the library's MultiTypeDelegate. The constructor installs a delegate that asks resolveItemType
 * for each entity's view type, then registers three types against three layouts. When a row is
 * bound, bindEntity reads the same type back from the view holder to decide which child view gets
 * a click listener.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.RebateApplyEntity;

import java.util.List;

/**
 * @returnDescription: 我的返利申请
 */

public class RebateRecordListAdapter extends BaseQuickAdapter<RebateApplyEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public RebateRecordListAdapter(List<RebateApplyEntity> data, Context context) {
        super(R.layout.item_rebate_game_list);
        this.mContext = context;
        appComponent = ArmsUtils.obtainAppComponent(context);
        this.imageLoader = appComponent.getImageLoader();
        // The delegate has to be installed before the registrations below, because
        // getMultiTypeDelegate returns the object set here.
        setMultiTypeDelegate(new MultiTypeDelegate<RebateApplyEntity>() {
            @Override
            protected int getItemType(RebateApplyEntity entity) {
                return resolveItemType(entity);
            }
        });

        // Type codes map to layouts: 200 to the send layout, 100 to fail and 300 to success. These
        // are the same numbers resolveItemType returns and the switch in bindEntity tests.
        getMultiTypeDelegate().registerItemType(200, R.layout.item_rebate_apply_send)
                .registerItemType(100, R.layout.item_rebate_apply_fail)
                .registerItemType(300, R.layout.item_rebate_apply_success);
    }


    // 状态 1/2/3 分别对应 发放中(200)/失败(100)/成功(300) 的布局类型
    private int resolveItemType(RebateApplyEntity entity) {
        // Status 1 gives 200, 2 gives 100 and 3 gives 300. Any other status returns 0.
        if(entity.status == 1){
            return 200;
        }else if(entity.status == 2){
            return 100;
        }else if(entity.status == 3){
            return 300;
        }
        return 0;
    }

    protected void bindEntity(BaseViewHolder helper, RebateApplyEntity item) {
        // getItemViewType returns the type the delegate computed, so status 3 gives 300 here.
        int type = helper.getItemViewType();
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.game_icon)
                    .into((ImageView) helper.getView(R.id.game_icon))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These setters run outside the try block for every type, so each of the three layouts has
        // to contain all six text ids.
        helper.setText(R.id.apply_time, item.apply_time)
                .setText(R.id.game_name, item.game_name)
                .setText(R.id.game_role, item.game_role)
                .setText(R.id.game_server, item.game_server)
                .setText(R.id.recharge_money, item.recharge_money)
                .setText(R.id.status_desc, item.status_desc);


        // Only type 200 exposes txt_rovoke for clicks, and only type 300 exposes rebate_code. Type
        // 100 registers nothing.
        switch (type){
            case 200:
                helper.addOnClickListener(R.id.txt_rovoke);
                break;
            case 100:
                break;
            case 300:
                helper.addOnClickListener(R.id.rebate_code);
                break;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, RebateApplyEntity item) {
        bindEntity(helper, item);
    }

}
