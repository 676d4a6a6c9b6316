/*
 * Binds system message rows showing a title, a time and an abstract, with each title prefixed by
 * the app's name string.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.SystemMessageEntity;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageEntity, BaseViewHolder> {


    public SystemMessageAdapter(Context context) {
        super(R.layout.item_system_message);
        // mContext is the inherited adapter field; setting it here gives bindSystemMessage the
        // context it needs to read the app name string.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageEntity item) {
        bindSystemMessage(helper, item);
    }

    protected void bindSystemMessage(BaseViewHolder holder, SystemMessageEntity item) {
        holder.setText(R.id.system_message_title, mContext.getString(R.string.public_app_name) + item.system_message_title)
                .setText(R.id.system_message_at, item.system_message_at)
                .setText(R.id.system_message_abstract, item.system_message_abstract);
    }
}
