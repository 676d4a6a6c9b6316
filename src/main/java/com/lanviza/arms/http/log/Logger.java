/*
 * Single sink for formatted log text; implementations choose where each message goes.
 */
package com.lanviza.arms.http.log;

/**
 * Where RequestInterceptor writes its lines.
 */
public interface Logger {

    void log(String message);
}
