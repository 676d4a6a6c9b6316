/*
 * Stand-in for SmartRefreshLayout's RefreshLayout under the obfuscated name the code also uses
 * (com.scwang.smartrefresh.layout.a.i). Not served by the registry. api.RefreshLayout extends it,
 * so handlers declared with an {@code i} parameter take the layout the listener receives.
 */
package com.scwang.smartrefresh.layout.a;

public interface i {
}
