/*
 * Stand-in for OkGo's GetRequest (com.lzy.okgo 3.0.4 API), which is not served by the registry: a
 * GET with its own headers and query parameters, sent with OkGo's client, common headers and
 * common parameters.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String url;
    private final HttpHeaders headers = new HttpHeaders();
    private final HttpParams params = new HttpParams();

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GetRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** A call of this request on OkGo's client. */
    public Call getRawCall() {
        // This stub reads the common headers and parameters at each call, while OkGo's request
        // copies them when the request is built, so later changes to them reach a built request
        // only in this stub.
        OkGo okGo = OkGo.getInstance();
        HttpParams allParams = new HttpParams();
        allParams.put(okGo.getCommonParams());
        allParams.put(params);
        HttpHeaders allHeaders = new HttpHeaders();
        allHeaders.put(okGo.getCommonHeaders());
        allHeaders.put(headers);

        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : allParams.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> entry : allHeaders.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return okGo.getOkHttpClient().newCall(builder.build());
    }
}
