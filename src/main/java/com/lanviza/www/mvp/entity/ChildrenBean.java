/*
 * Holds one child comment and builds its styled text on demand; build must run before
 * getCommentContentSpan, which returns null until then.
 */
package com.lanviza.www.mvp.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.lanviza.www.commonres.utils.CommentSpanUtils;

public class ChildrenBean {

    public String comment_id;
    public String content;
    public String parent;
    public String player_name;
    private SpannableStringBuilder commentContentSpan;

    public void build(Context context) {
        // A null or empty parent gives a plain comment span from name and content; any other
        // parent is passed to the reply span builder as well.
        if (TextUtils.isEmpty(parent) || TextUtils.equals(parent, ""))
            commentContentSpan = CommentSpanUtils.buildCommentSpan(context, player_name, content);
        else
            commentContentSpan = CommentSpanUtils.buildReplySpan(context, player_name, parent, content);
    }

    public SpannableStringBuilder getCommentContentSpan() {
        return commentContentSpan;
    }
}
