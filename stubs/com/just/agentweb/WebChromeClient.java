/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, 4.0.x API), which is not served by
 * the registry: the platform WebChromeClient the app extends and hands to AgentWeb.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
