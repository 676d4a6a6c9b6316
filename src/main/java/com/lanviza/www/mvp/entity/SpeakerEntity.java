/*
 * Adapts a content String to IMarqueeItem; marqueeMessage returns it unchanged, null included.
 */
package com.lanviza.www.mvp.entity;

import com.lanviza.www.commonres.widget.marqueeview.IMarqueeItem;

public class SpeakerEntity implements IMarqueeItem {

    public String content;

    @Override
    public CharSequence marqueeMessage() {
        return content;
    }
}
