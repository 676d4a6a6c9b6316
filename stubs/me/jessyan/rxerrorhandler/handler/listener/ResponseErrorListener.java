/*
 * Stand-in for RxErrorHandler's ResponseErrorListener (me.jessyan.rxerrorhandler 2.1.x API), which
 * is not served by the registry: the app's hook that receives every error of a request.
 */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
