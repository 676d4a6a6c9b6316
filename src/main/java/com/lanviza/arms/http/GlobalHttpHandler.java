/*
 * Two-method hook called around each HTTP exchange: one returns the request to send, the other the
 * response to pass on, each with the interceptor chain at hand.
 */
package com.lanviza.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Optional hook around every HTTP call of the app's OkHttpClient (set with
 * GlobalConfigModule.Builder.globalHttpHandler): may replace the request before it is sent and the
 * response before it reaches Retrofit.
 */
public interface GlobalHttpHandler {

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    Response onHttpResultResponse(Interceptor.Chain chain, Response response);
}
