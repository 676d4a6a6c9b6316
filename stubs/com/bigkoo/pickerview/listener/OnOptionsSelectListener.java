/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener. Not served by the registry.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The chosen row of each column (one column here: options1). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
