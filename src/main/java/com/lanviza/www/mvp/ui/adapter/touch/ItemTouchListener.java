/*
 * Hooks a view holder implements to react when a drag picks it up and when the interaction on it
 * ends.
 */
package com.lanviza.www.mvp.ui.adapter.touch;

public interface ItemTouchListener {
    void onItemSelected();

    void onItemCleared();
}
