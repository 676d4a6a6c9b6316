/*
 * Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler 2.1.x API), which is not
 * served by the registry: holds the app's ResponseErrorListener and hands it each request error.
 * Built as RxErrorHandler.builder().with(context).responseErrorListener(listener).build().
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {

    private final Context context;
    private final ResponseErrorListener responseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes the error to the app's listener. */
    public void handleError(Throwable t) {
        if (responseErrorListener != null) {
            responseErrorListener.handleResponseError(context, t);
        }
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /**
         * Unlike the library, whose build() rejects a missing context or listener, this stub
         * builds with nulls, and handleError then does nothing.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
