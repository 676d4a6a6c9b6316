/*
 * Builds the refresh layout and the WebView once, with the WebView filling its parent, and gives
 * AgentWeb the same two instances through getLayout and getWebView.
 */
package com.lanviza.www.commonres.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The in-app web page's layout for AgentWeb: the WebView inside a SmartRefreshLayout, so the page
 * can be pulled down to reload.
 */
public class WebLayout implements IWebLayout<WebView, SmartRefreshLayout> {

    private final SmartRefreshLayout refreshLayout;
    private final WebView webView;

    public WebLayout(Activity activity) {
        refreshLayout = new SmartRefreshLayout(activity);
        webView = new WebView(activity);
        // The refresh layout holds the WebView as its only child, filling it in both directions.
        refreshLayout.addView(webView, new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public SmartRefreshLayout getLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
