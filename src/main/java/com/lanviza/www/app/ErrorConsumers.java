/*
 * Builds an RxJava Consumer<Throwable> for error callbacks that hands every error to the private
 * logError hook; each call returns a new stateless instance.
 */
package com.lanviza.www.app;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class ErrorConsumers {


    @NonNull
    public static Consumer<Throwable> errorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                logError(throwable);
            }
        };
    }

    private static void logError(Throwable e) throws Exception {

    }
}
