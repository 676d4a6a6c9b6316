/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout.listener, 2.1.x API) under
 * the obfuscated method names the code implements: a(int) = onTabSelect, b(int) = onTabReselect.
 * Not served by the registry.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** onTabSelect: another tab was chosen. */
    void a(int position);

    /** onTabReselect: the current tab was tapped again. */
    void b(int position);
}
