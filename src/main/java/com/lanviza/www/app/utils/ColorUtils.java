/*
 * Derives colours with a chosen alpha for toolbars whose tint follows scroll progress. withAlpha
 * rebuilds the colour's RGB with a new alpha, and applyColorFilter tints an image with that
 * result.
 */
package com.lanviza.www.app.utils;

import android.graphics.Color;
import android.widget.ImageView;

/**
 * Colour helpers for the toolbars that fade in while the header scrolls away.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour with its alpha set to fraction (0 transparent .. 1 opaque; values outside are
     * clamped), e.g. withAlpha(black, 0.5f) is half-transparent black.
     */
    public static int withAlpha(int color, float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        // The colour's own alpha is replaced, not scaled. For example, 0.5f gives round(127.5) =
        // 128 whatever alpha the input had.
        return Color.argb(Math.round(clamped * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Tints the image with the colour at the given alpha fraction (drawn over the image, SRC_ATOP).
     */
    public static void applyColorFilter(ImageView imageView, int color, float fraction) {
        imageView.setColorFilter(withAlpha(color, fraction));
    }
}
