/*
 * Callback an adapter implements to learn that a dragged item moved from one adapter position to
 * another.
 */
package com.lanviza.www.mvp.ui.adapter.touch;

public interface ItemMoveListener {
    void onItemMove(int fromPos, int toPos);
}
