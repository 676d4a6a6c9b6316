package com.lanviza.www.commonres.widget.marqueeview;

/**
 * An entry a {@link MarqueeView} can show.
 */
public interface IMarqueeItem {

    /**
     * The text shown for this entry.
     */
    CharSequence marqueeMessage();
}
