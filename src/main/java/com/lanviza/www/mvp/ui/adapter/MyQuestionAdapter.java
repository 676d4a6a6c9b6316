/*
 * Binds QuestionEntity.ListBean items to item_my_question rows, using view ids named for answers.
 * Question content, time and description land in answer_content, answer_time and answer_desc. The
 * description is parsed as HTML, and the game icon loads through the AppComponent's image loader.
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
import com.lanviza.www.mvp.entity.QuestionEntity;

/**
 * @returnDescription: 我的提问
 */

public class MyQuestionAdapter extends BaseQuickAdapter<QuestionEntity.ListBean, BaseViewHolder> {
    private AppComponent     appComponent;
    private ImageLoader2     imageLoader;

    public MyQuestionAdapter(Context context) {
        super(R.layout.item_my_question);
        this.appComponent = ArmsUtils.obtainAppComponent(context);
        this.imageLoader = appComponent.getImageLoader();
    }

    protected void bindEntity(BaseViewHolder helper, QuestionEntity.ListBean item) {
        helper.setText(R.id.game_name, item.game_name)
                .setText(R.id.answer_content, item.question_content)
                .setText(R.id.answer_time, item.question_time)
                .setText(R.id.answer_desc, Html.fromHtml(item.question_desc));

        // Exceptions from the image request are printed and do not stop the bind.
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
    protected void convert(BaseViewHolder helper, QuestionEntity.ListBean item) {
        bindEntity(helper, item);
    }

}
