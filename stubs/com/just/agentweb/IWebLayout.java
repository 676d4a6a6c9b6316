/*
 * Stand-in for AgentWeb's IWebLayout (com.just.agentweb, 4.0.x API), which is not served by the
 * registry: an app-made layout that holds the WebView AgentWeb is to use.
 */
package com.just.agentweb;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The root to add to AgentWeb's parent. */
    @NonNull
    V getLayout();

    /** The WebView inside it. */
    @Nullable
    T getWebView();
}
