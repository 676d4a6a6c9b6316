/*
 * Lists ApplyEntity rows in item_rebate_game_list with recharge time, game name, role/server text,
 * recharge amount and the game icon. The constructor keeps the context in the inherited mContext
 * and takes the image loader from the AppComponent. convert delegates each row to bindEntity.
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
import com.lanviza.www.mvp.entity.ApplyEntity;

public class RebateGameListAdapter extends BaseQuickAdapter<ApplyEntity, BaseViewHolder> {

    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public RebateGameListAdapter(Context mContext) {
        super(R.layout.item_rebate_game_list);
        this.mContext = mContext;
        appComponent = ArmsUtils.obtainAppComponent(mContext);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, ApplyEntity item) {
        // Each field is copied as it is into the view with the matching id.
        helper.setText(R.id.recharge_time, item.recharge_time)
                .setText(R.id.game_name, item.game_name)
                .setText(R.id.role_server, item.role_server)
                .setText(R.id.recharge_money, item.recharge_money);

        // An image failure is printed, and the four texts set above stay.
        try {
            imageLoader.load(mContext, ImageRequestBuilder.create()
                    .url(item.game_icon)
                    .into((ImageView) helper.getView(R.id.game_icon))
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyEntity item) {
        bindEntity(helper, item);
    }

}
