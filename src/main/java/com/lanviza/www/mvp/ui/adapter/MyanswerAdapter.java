/*
 * Renders AnswerEntity.ListBean items in item_my_answer rows. Game name, answer content and time
 * are shown as plain text, the answer description is parsed from HTML, and the game icon is
 * loaded. The image loader comes from the AppComponent in the constructor, and convert delegates
 * each row to bindEntity.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.mvp.entity.AnswerEntity;

/**
 * @returnDescription: 我的回答
 */

public class MyanswerAdapter extends BaseQuickAdapter<AnswerEntity.ListBean, BaseViewHolder> {
    private AppComponent appComponent;
    private ImageLoader2 imageLoader;

    public MyanswerAdapter(Context context) {
        super(R.layout.item_my_answer);
        this.appComponent = ArmsUtils.obtainAppComponent(context);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, AnswerEntity.ListBean item) {
        helper
                .setText(R.id.game_name, item.game_name)
                .setText(R.id.answer_content, item.answer_content)
                .setText(R.id.answer_time, item.answer_time)
                .setText(R.id.answer_desc, Html.fromHtml(item.answer_desc));

        // The text is bound before this block, so a failing icon request is only logged and the
        // row keeps its content.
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
    protected void convert(BaseViewHolder helper, AnswerEntity.ListBean item) {
        bindEntity(helper, item);
    }

}
