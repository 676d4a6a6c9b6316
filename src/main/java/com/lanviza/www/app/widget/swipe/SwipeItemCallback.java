package com.lanviza.www.app.widget.swipe;

/**
 * A list row that can be swiped open to the left, like a download row revealing its delete
 * button.
 */
public interface SwipeItemCallback {

    /**
     * How far (px) the row opens: the width of the area it reveals.
     */
    float getSwipeWidth();
}
