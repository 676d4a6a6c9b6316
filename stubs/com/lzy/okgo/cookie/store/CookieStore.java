/*
 * Stand-in for OkGo's CookieStore (com.lzy.okgo 3.0.4 API), which is not served by the registry:
 * where CookieJarImpl keeps cookies.
 */
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies that go with a request to this url. */
    List<Cookie> loadCookie(HttpUrl url);
}
