/*
 * Builds reply texts in a SpannableStringBuilder by appending piece by piece. Each name is
 * coloured right after it is appended, from the length before it to the length after it. Null
 * names and contents become empty text, so the separators still appear.
 */
package com.lanviza.www.commonres.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lanviza.www.R;

/**
 * Text of one reply under a comment, with the player names coloured:
 * "name: content", or "name 回复 parent: content" when it answers another reply.
 */
public final class CommentSpanUtils {

    private CommentSpanUtils() {
    }

    public static SpannableStringBuilder buildCommentSpan(Context context, String name, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(context, builder, name);
        builder.append(": ").append(nonNull(content));
        return builder;
    }

    public static SpannableStringBuilder buildReplySpan(Context context, String name, String parent, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(context, builder, name);
        builder.append(" 回复 ");
        // For example, "A", "B" and "hi" give "A 回复 B: hi", with A coloured at 0–1 and B at 5–6.
        appendName(context, builder, parent);
        builder.append(": ").append(nonNull(content));
        return builder;
    }

    private static void appendName(Context context, SpannableStringBuilder builder, String name) {
        int start = builder.length();
        builder.append(nonNull(name));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the name, such as ": ", out of
        // the colour.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_color_7540ee)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
