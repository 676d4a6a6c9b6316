/*
 * Stand-in for OkGo's CacheMode (com.lzy.okgo 3.0.4 API), which is not served by the registry. The
 * app only asks for NO_CACHE, which is what this stand-in does for every request.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
