/*
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb, 4.0.x API), which is not served by the
 * registry: the platform WebViewClient the app extends; what the app does not handle itself
 * (super calls of shouldOverrideUrlLoading, load errors) goes on to AgentWeb's DefaultWebClient.
 */
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * In this stub only URL overriding and the API 23+ load error reach the delegate, while the
 * library's client passes every callback on.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    private android.webkit.WebViewClient delegate;

    void setDelegate(android.webkit.WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate != null ? delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }
}
