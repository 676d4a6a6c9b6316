/*
 * Binds question entries into a single-layout list: each row shows a question tag and an answer
 * tag, whose text colour and background fill come from colour strings on the entity, along with
 * the question text, an answer-count line and the answer text.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanviza.www.R;
import com.lanviza.www.mvp.entity.GameQuestionEntity;

public class GameQuestionAdapter extends BaseQuickAdapter<GameQuestionEntity.ListBean, BaseViewHolder> {


    public GameQuestionAdapter(Context context) {
        super(R.layout.item_question);
        this.mContext = context;
    }

    protected void bindQuestion(BaseViewHolder helper, GameQuestionEntity.ListBean item) {

        // Each of the four colour fields must be a string that Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise the call throws and binding the row fails.
        helper.setTextColor(R.id.question_tag_title, Color.parseColor(item.question_tag_font_color));
        TextView qTextView = helper.getView(R.id.question_tag_title);
        qTextView.setText(item.question_tag_title);
        // mutate() gives this view its own drawable state, so changing the fill does not recolour
        // other rows that share the background resource. The background must be a GradientDrawable
        // or the cast throws.
        GradientDrawable drawableq = (GradientDrawable) qTextView.getBackground().mutate();
        drawableq.setColor(Color.parseColor(item.question_tag_bg_color));
        helper.setText(R.id.question_content,item.question_content)
                .setText(R.id.answer_total_count,"全部 "+item.answer_total_count+" 个回答")
                .setText(R.id.answer_content,item.answer_content);
        helper.setTextColor(R.id.answer_tag_title,Color.parseColor(item.answer_tag_font_color));

        TextView aTextView = helper.getView(R.id.answer_tag_title);
        aTextView.setText(item.answer_tag_title);
        GradientDrawable drawablea = (GradientDrawable) aTextView.getBackground().mutate();
        drawablea.setColor(Color.parseColor(item.answer_tag_bg_color));
        // When answer_total_count is 0 the answer text gets the first colour string, and otherwise
        // the second.
        helper.setTextColor(R.id.answer_content,Color.parseColor(item.answer_total_count == 0?"#999999":"#111111"));
    }

    @Override
    protected void convert(BaseViewHolder helper, GameQuestionEntity.ListBean item) {
        bindQuestion(helper, item);

    }

}
