/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener, 2.1.x API).
 * Not served by the registry.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab was chosen. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
