/*
 * Binds task-category rows in two layouts chosen per item by its is_complete flag: a
 * MultiTypeDelegate maps each entity to type 100 or 200, and each type is registered with its
 * layout in the constructor. Every row gets a title, a description and an image. Only type 200
 * rows expose the txt_do view as a child click for the host to handle.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.TaskCateGoryEntity;

import java.util.List;

public class TaskCateGoryAdapter extends BaseQuickAdapter<TaskCateGoryEntity.ListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public TaskCateGoryAdapter(@Nullable List<TaskCateGoryEntity.ListBean> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
        // The delegate must be set before the types are registered, since registerItemType is
        // called on the delegate that getMultiTypeDelegate returns.
        setMultiTypeDelegate(new MultiTypeDelegate<TaskCateGoryEntity.ListBean>() {
            @Override
            protected int getItemType(TaskCateGoryEntity.ListBean entity) {
                return resolveItemType(entity);
            }
        });
        getMultiTypeDelegate()
                .registerItemType(100, R.layout.item_task_center)
                .registerItemType(200, R.layout.item_task_center_normal);
    }

    /**
     * An is_complete of 0 gives 200; 1 and any other value give 100, so unexpected flags render
     * with the item_task_center layout.
     */
    private int resolveItemType(TaskCateGoryEntity.ListBean entity) {
        if (entity.is_complete == 1) {
            return 100;
        } else if (entity.is_complete == 0) {
            return 200;
        } else {
            return 100;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCateGoryEntity.ListBean item) {
        bindTaskCategory(helper, item);
    }

    protected void bindTaskCategory(BaseViewHolder helper, TaskCateGoryEntity.ListBean item) {
        int itemViewType = helper.getItemViewType();
        helper.setText(R.id.title, item.title)
                .setText(R.id.desc, item.desc);
        // A failing image load is caught and printed so the texts set above stay bound.
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.image)
                    .imageView((ImageView) helper.getView(R.id.image))
                    .build());
        } catch (Exception r) {
            r.printStackTrace();
        }
        // Type 100 rows register no click; only type 200 wires txt_do.
        if (itemViewType == 100) {

        } else if (itemViewType == 200) {
            helper.addOnClickListener(R.id.txt_do);
        }
    }


}
