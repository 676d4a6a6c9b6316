/*
 * Stand-in for Android-PickerView's OptionsPickerBuilder under the obfuscated name the code uses
 * (com.bigkoo.pickerview.b.a_2; a() = build). Not served by the registry.
 */
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.d_2;
import com.bigkoo.pickerview.f.b_2;

public class a_2 {

    private final Context context;
    private final d_2 listener;

    public a_2(Context context, d_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** build. */
    public <T> b_2<T> a() {
        return new b_2<>(context, listener);
    }
}
