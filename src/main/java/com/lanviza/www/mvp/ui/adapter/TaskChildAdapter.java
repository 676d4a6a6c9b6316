/*
 * Binds child task rows in three layouts keyed by the item's status, registered with a
 * MultiTypeDelegate in the constructor. Each row shows a title, a description, reward text, a
 * completed-over-total counter and an image. Rows of types 200 and 300 expose txt_do as a child
 * click. After the host gets a new status from the server it calls updateStatus, and the rebind
 * can move the row into another layout.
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
import com.lanviza.www.mvp.entity.CollectionResultEntity;
import com.lanviza.www.mvp.entity.TaskChildEntity;

import java.util.List;

public class TaskChildAdapter extends BaseQuickAdapter<TaskChildEntity.ListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public TaskChildAdapter(@Nullable List<TaskChildEntity.ListBean> data, Context context) {
        super(data);
        appComponent = ArmsUtils.obtainAppComponent(context);
        imageLoader = appComponent.imageLoader();
        setMultiTypeDelegate(new MultiTypeDelegate<TaskChildEntity.ListBean>() {
            @Override
            protected int getItemType(TaskChildEntity.ListBean entity) {
                return resolveItemType(entity);
            }
        });
        getMultiTypeDelegate().registerItemType(100, R.layout.item_task_child_do)
                .registerItemType(200, R.layout.item_task_child_get)
                .registerItemType(300, R.layout.item_task_child_finished);
    }

    /**
     * A status of 1 gives 100, 2 gives 200, and 3 or any other value gives 300.
     */
    private int resolveItemType(TaskChildEntity.ListBean item) {
        if (item.status == 1) {
            return 100;
        } else if (item.status == 2) {
            return 200;
        } else if (item.status == 3) {
            return 300;
        }
        return 300;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskChildEntity.ListBean item) {
        bindTaskChild(helper, item);
    }

    protected void bindTaskChild(BaseViewHolder helper, TaskChildEntity.ListBean item) {
        int itemViewType = helper.getItemViewType();
        // The counter reads complete_count over task_count, e.g. 2 and 5 give （2/5).
        helper.setText(R.id.title, item.title)
                .setText(R.id.desc, item.desc)
                .setText(R.id.reward_desc, item.reward_desc)
                .setText(R.id.task_count, "（" + item.complete_count + "/" + item.task_count + ")");
        try {
            imageLoader.loadImage(mContext, ImageRequestBuilder.builder()
                    .url(item.image)
                    .imageView((ImageView) helper.getView(R.id.image))
                    .build());
        } catch (Exception r) {
            r.printStackTrace();
        }
        // Type 100 registers no click; types 200 and 300 both wire txt_do.
        if (itemViewType == 100) {

        } else if (itemViewType == 200) {
            helper.addOnClickListener(R.id.txt_do);
        } else if (itemViewType == 300) {
            helper.addOnClickListener(R.id.txt_do);
        }
    }

    /**
     * position must index getData(). Only status changes; notifyItemChanged makes the adapter ask
     * for the type again, so a status going from 2 to 3 rebinds the row with
     * item_task_child_finished instead of item_task_child_get.
     */
    public void updateStatus(CollectionResultEntity entity, int position) {
        getData().get(position).status = entity.status;
        notifyItemChanged(position);
    }
}
