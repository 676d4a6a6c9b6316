/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener under the obfuscated name the code uses
 * (com.bigkoo.pickerview.d.d_2; a(...) = onOptionsSelect). Not served by the registry.
 */
package com.bigkoo.pickerview.d;

import android.view.View;

public interface d_2 {

    /** onOptionsSelect: the chosen row of each column (one column here: options1). */
    void a(int options1, int options2, int options3, View v);
}
