/*
 * Adds nothing to LinearLayoutManager, whose one-argument constructor lays items out vertically,
 * top to bottom.
 */
package com.lanviza.www.commonres.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The search result list's layout manager: a vertical LinearLayoutManager.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
