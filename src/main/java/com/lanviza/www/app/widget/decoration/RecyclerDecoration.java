/*
 * Adds swipe-to-open rows to a RecyclerView through three listeners that share the drag and open
 * fields. apply must be called once first, since it sets recyclerView and touchSlop. Every down
 * goes through onIntercept, which closes an open row, lets the revealed area take the touch, or
 * remembers the touched row's sliding view. Once a horizontal move passes the slop, onIntercept
 * claims the gesture. onTouch then moves the view and settles it open or closed on release. The
 * sliding view is found by reflection on the holder, using the key.
 */
package com.lanviza.www.app.widget.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanviza.www.app.widget.swipe.SwipeItemCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Swipe-to-open rows: a row whose holder is a {@link SwipeItemCallback} can be dragged to the
 * left by up to {@link SwipeItemCallback#getSwipeWidth()}, uncovering what lies under it (the
 * download row's delete button). Only the view named by the {@link DecorationKey} moves. Let go
 * past half the width, the row stays open; otherwise it closes. One row is open at a time: a touch
 * anywhere else, or scrolling the list, closes it, while a touch on the uncovered area reaches it.
 */
public class RecyclerDecoration {

    private static final long ANIMATION_MS = 150;

    private final DecorationKey key;

    private RecyclerView recyclerView;
    /**
     * Scaled pixels a finger must move before a gesture counts as a drag.
     */
    private int touchSlop;

    /**
     * Where the current gesture went down, in RecyclerView coordinates; all moves are measured
     * from here.
     */
    private float downX;
    private float downY;
    /** The sliding view of the row being dragged, or null. */
    private View dragView;
    /**
     * The dragged row's swipe width, read at down so it stays fixed for the whole gesture.
     */
    private float dragWidth;
    /**
     * The view's translation at down. It is non-zero while a close animation is still running, so
     * the drag continues from there without a jump.
     */
    private float dragStartTranslation;
    /**
     * True once the gesture is a horizontal drag. From then on RecyclerView routes the events to
     * onTouch instead of scrolling.
     */
    private boolean dragging;
    /** The sliding view of the row left open, or null. */
    private View openView;
    /**
     * Width of the open row's revealed area; used to tell a touch on that area from a touch
     * elsewhere.
     */
    private float openWidth;

    public RecyclerDecoration(DecorationKey key) {
        this.key = key;
    }

    /**
     * Makes the rows of recyclerView swipeable.
     */
    public void apply(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        // RecyclerView shows every down to onInterceptTouchEvent first; only after it returns true
        // do events go to onTouchEvent.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return onIntercept(e);
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                onTouch(e);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Any vertical scroll closes the open row, whether the user or the code moved the
                // list.
                if (dy != 0) {
                    closeOpenRow(true);
                }
            }
        });
        // A recycled row must not come back open.
        recyclerView.setRecyclerListener(holder -> {
            View view = findSlidingView(holder);
            if (view != null) {
                // Cancelled first, or a running open or close animation would move the view again
                // after the reset.
                view.animate().cancel();
                view.setTranslationX(0);
                // The open row is forgotten as well, or the next touch would try to close a view
                // that is now bound to another item.
                if (view == openView) {
                    openView = null;
                }
            }
        });
    }

    private boolean onIntercept(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down resets the gesture state, so nothing carries over from an earlier,
                // cancelled gesture.
                downX = e.getX();
                downY = e.getY();
                dragging = false;
                dragView = null;
                // child is null when the touch falls between rows or below the last row; holder is
                // then null and no drag can start.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder holder = child == null ? null : recyclerView.getChildViewHolder(child);
                // With a row open, a down goes one of three ways. For example, with row right edge
                // 1080 and openWidth 200, x ≥ 880 on that row reaches the revealed button, and any
                // other touch closes the row.
                if (openView != null) {
                    if (!openView.isAttachedToWindow()) {
                        // Its row was removed (deleted) meanwhile.
                        openView = null;
                    } else if (isOnRow(openView, child) && e.getX() >= child.getRight() - openWidth) {
                        // The uncovered area (delete) gets the touch.
                        return false;
                    } else {
                        // Returning true sends the rest of this gesture to onTouch, where dragging
                        // is false, so it does nothing more. The touched row gets a cancel instead
                        // of a click.
                        closeOpenRow(true);
                        // This touch only closes the open row.
                        return true;
                    }
                }
                if (holder instanceof SwipeItemCallback) {
                    // A holder with no matching public View field leaves dragView null, so its row
                    // can be tapped but not swiped.
                    dragView = findSlidingView(holder);
                    dragWidth = ((SwipeItemCallback) holder).getSwipeWidth();
                    dragStartTranslation = dragView == null ? 0 : dragView.getTranslationX();
                }
                // Down is never intercepted in this branch, so the row's own click still works if
                // no drag follows.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Without a swipeable row nothing is intercepted.
                if (dragView == null || dragging) {
                    return dragging;
                }
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // The horizontal move must pass the slop and also be larger than the vertical one.
                // For example, with slop 16, dx 20 and dy 10 start a drag, while dx 20 and dy 25
                // leave the gesture to the list's scrolling.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    if (recyclerView.getParent() != null) {
                        // Stops an outer scrolling parent from taking over the horizontal gesture.
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // From here RecyclerView sends the gesture to onTouch and cancels the child's
                    // touch.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void onTouch(MotionEvent e) {
        if (!dragging || dragView == null) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point; for example, start 0, down at x 500 and now at 380
                // gives -120.
                float translation = dragStartTranslation + e.getX() - downX;
                // Clamped to the range -dragWidth to 0, so a right swipe cannot push the row
                // right; for example, width 200 and -260 gives -200.
                dragView.setTranslationX(Math.max(-dragWidth, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the width decides: with width 200, a view at -120 opens and one at -80
                // closes.
                if (dragView.getTranslationX() < -dragWidth / 2) {
                    dragView.animate().translationX(-dragWidth).setDuration(ANIMATION_MS).start();
                    // Recorded at once, not when the animation ends, so a touch during the
                    // animation already treats the row as open.
                    openView = dragView;
                    openWidth = dragWidth;
                } else {
                    dragView.animate().translationX(0).setDuration(ANIMATION_MS).start();
                }
                // Cleared so any further events of this gesture are ignored until the next down.
                dragging = false;
                dragView = null;
                break;
            default:
                break;
        }
    }

    private void closeOpenRow(boolean animate) {
        if (openView == null) {
            return;
        }
        if (animate) {
            openView.animate().translationX(0).setDuration(ANIMATION_MS).start();
        } else {
            openView.setTranslationX(0);
        }
        // Cleared at once, while the row may still be animating closed.
        openView = null;
    }

    /**
     * Whether view is rowView or lies inside it.
     */
    private static boolean isOnRow(View view, View rowView) {
        if (rowView == null) {
            return false;
        }
        // Walks up from view through its parents until it meets rowView or leaves the View tree.
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == rowView) {
                return true;
            }
        }
        return false;
    }

    /**
     * The holder's public View field whose name ends with the key (ignoring case), looked for in
     * the holder's own class first and then in its superclasses.
     */
    private View findSlidingView(RecyclerView.ViewHolder holder) {
        // Lowercased once so the match ignores case on both sides.
        String name = key.getKey().toLowerCase();
        // Searches the holder's own class before its superclasses, so a subclass field that
        // matches wins over an inherited one.
        for (Class<?> type = holder.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Only public fields qualify, so get needs no setAccessible; a non-public field
                // with a matching name is passed over.
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && field.getName().toLowerCase().endsWith(name)) {
                    try {
                        // Returns the field's current value, which is null if the holder has not
                        // assigned it.
                        return (View) field.get(holder);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
