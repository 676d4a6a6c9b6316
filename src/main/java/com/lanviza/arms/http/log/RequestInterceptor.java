/*
 * OkHttp interceptor that writes a line for the request before the call proceeds and one for the
 * response after it. A failure line is written when the call throws. The Level decides which of
 * these appear, and logged bodies are capped at MAX_LOGGED_BODY bytes.
 */
package com.lanviza.arms.http.log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs the app's HTTP traffic through a Logger, as much as the Level asks for: the request line
 * and form body, the response code, time and body (multipart uploads are not dumped).
 */
public class RequestInterceptor implements Interceptor {
    /**
     * 64 × 1024 = 65,536 bytes, the cap for both request and response bodies.
     */
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Only requests. */
        REQUEST,
        /** Only responses. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    private final Level level;
    private final Logger logger;

    public RequestInterceptor(Level level, Logger logger) {
        this.level = level;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.REQUEST || level == Level.ALL) {
            logger.log("--> " + request.method() + " " + request.url() + bodyOf(request.body()));
        }
        // Timing starts after the request is logged, so the reported milliseconds cover the rest
        // of the chain and the network, not the logging.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Failures are logged at REQUEST and RESPONSE as well as ALL, and the exception is
            // rethrown unchanged so the caller still sees it.
            if (level != Level.NONE) {
                logger.log("<-- HTTP FAILED " + request.url() + ": " + e);
            }
            throw e;
        }
        if (level == Level.RESPONSE || level == Level.ALL) {
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            logger.log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)\n"
                    + response.peekBody(MAX_LOGGED_BODY).string());
        }
        return response;
    }

    private static String bodyOf(RequestBody body) throws IOException {
        // Requests without a body and multipart bodies both log nothing after the request line.
        if (body == null || body instanceof MultipartBody) {
            return "";
        }
        Buffer buffer = new Buffer();
        // The body is written into a separate buffer and read back up to the cap: e.g. a
        // 100,000-byte form body logs only its first 65,536 bytes.
        body.writeTo(buffer);
        return "\n" + buffer.readUtf8(Math.min(buffer.size(), MAX_LOGGED_BODY));
    }
}
