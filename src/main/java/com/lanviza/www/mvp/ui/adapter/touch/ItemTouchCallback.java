/*
 * Sets up ItemTouchHelper for drag-only reordering: grids may drag in four directions, other
 * layouts only up and down, and swiping is off. During a drag, each move between items of the same
 * view type goes to the adapter through ItemMoveListener. View holders that implement
 * ItemTouchListener are told when a drag picks them up and when the interaction ends.
 */
package com.lanviza.www.mvp.ui.adapter.touch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ItemTouchListener) {
            ItemTouchListener itemTouchHelperViewHolder = (ItemTouchListener) viewHolder;

            itemTouchHelperViewHolder.onItemCleared();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        int dragFlags;

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Grid and staggered grid layouts place neighbours side by side, so they also allow left
        // and right. Any other manager, such as a linear list, allows only vertical moves.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * With long-press drag off, a drag starts only when other code calls startDrag on the
     * ItemTouchHelper.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Refusing moves across view types stops a dragged row from swapping places with an item
        // of another kind.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // Notify the adapter of the move
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }

        // Returns true even when the adapter does not implement ItemMoveListener, so the helper
        // treats the move as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state, meaning a drag has begun, reaches the holder here; the end of the
        // interaction reaches it through clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchListener) {
                ItemTouchListener itemTouchHelperViewHolder = (ItemTouchListener) viewHolder;

                itemTouchHelperViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }
}
