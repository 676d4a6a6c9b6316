/*
 * Callback for FilterDialogBuilder. Both methods run after the dialog has been dismissed, and
 * tabIndex is -1 when no tab was checked.
 */
package com.lanviza.www.app.widget.dialog;

import android.app.Dialog;

import com.lanviza.www.mvp.entity.FilterEntity;

/**
 * What the user did in the filter dialog: cancelled it, or picked a filter while a category tab
 * was checked (index is the filter's place in its own group).
 */
public interface FilterSelectListener {
    void onCancel(Dialog dialog);

    void onSelect(Dialog dialog, int tabIndex, int index, FilterEntity filter);
}
