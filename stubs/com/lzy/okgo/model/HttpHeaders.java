/*
 * Stand-in for OkGo's HttpHeaders (com.lzy.okgo 3.0.4 API), which is not served by the registry:
 * ordered request headers.
 */
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {

    private static final long serialVersionUID = 1L;

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
