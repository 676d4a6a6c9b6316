/*
 * Keeps two views in one slot and flips between them. The constructor shows the front and removes
 * the back from layout, and each toggle() hides the visible side at once and rotates the other in
 * about the Y axis. showingBack is the only state, so the sides alternate strictly with each call.
 */
package com.lanviza.www.commonres.widget;

import android.app.Activity;
import android.view.View;

/**
 * Two forms on one card (account / phone): the front one shows first, toggle() turns the card
 * over to the other one with a short flip and tells the listener once per turn.
 */
public class FrontAndBackView {

    private static final long FLIP_MS = 300;

    private final View front;
    private final View back;
    private boolean showingBack;
    private FrontAndBackViewListener listener;

    public interface FrontAndBackViewListener {
        /**
         * The card was turned over.
         */
        void onToggled();
    }

    public FrontAndBackView(Activity activity, View front, View back) {
        this.front = front;
        this.back = back;
        // A large camera distance, scaled by density, keeps the rotation's perspective from
        // distorting the views on dense screens.
        float cameraDistance = 8000 * activity.getResources().getDisplayMetrics().density;
        front.setCameraDistance(cameraDistance);
        back.setCameraDistance(cameraDistance);
        front.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
    }

    public void setFrontAndBackViewListener(FrontAndBackViewListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the hidden side in place of the visible one.
     */
    public void toggle() {
        View hide = showingBack ? back : front;
        View show = showingBack ? front : back;
        showingBack = !showingBack;
        hide.setVisibility(View.GONE);
        show.setRotationY(-90f);
        show.setVisibility(View.VISIBLE);
        // The shown side starts edge-on and turns flat over FLIP_MS; the listener below runs at
        // once, not when the animation ends.
        show.animate().rotationY(0f).setDuration(FLIP_MS).start();
        if (listener != null) {
            listener.onToggled();
        }
    }
}
