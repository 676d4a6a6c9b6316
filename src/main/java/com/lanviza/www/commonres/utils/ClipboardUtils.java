/*
 * Wraps the text in a plain-text ClipData with no label and sets it as the primary clip, replacing
 * whatever was there; if the clipboard service cannot be obtained, the call does nothing.
 */
package com.lanviza.www.commonres.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text (gift codes, order codes) on the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Same as {@link #copy(Context, String)}.
     */
    public static void copyText(Context context, String text) {
        copy(context, text);
    }
}
