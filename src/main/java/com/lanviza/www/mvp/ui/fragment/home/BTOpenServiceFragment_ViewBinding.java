/*
 * Connects BTOpenServiceFragment's tab strip and view pager to views in an inflated layout, and
 * clears them again through Butter Knife's Unbinder contract.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class BTOpenServiceFragment_ViewBinding implements Unbinder {
    private BTOpenServiceFragment target;

    @UiThread
    public BTOpenServiceFragment_ViewBinding(BTOpenServiceFragment target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name if the id is missing from source or the
        // view has another type, so the layout must contain both ids.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", GradientTabLayout.class);
        target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'viewPagerHome'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BTOpenServiceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any second unbind fail at the check above.
            this.target = null;
            target.tabLayout = null;
            target.viewPagerHome = null;
        }
    }
}
