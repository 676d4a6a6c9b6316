/*
 * Lists what a presenter may ask of its view: messages, loading state, navigation and closing.
 * Every default is empty, so a view that does not override one silently ignores the call.
 */
package com.lanviza.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * View side of the MVP contracts. Only showMessage must be written by every view; the other
 * operations do nothing unless the view overrides them.
 */
public interface IView {

    /**
     * The only abstract operation, so lambdas and small test views only need to write this method.
     */
    void showMessage(@NonNull String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void killMyself() {
    }

    default void launchActivity(@NonNull Intent intent) {
    }

    default void launchIntent(@NonNull Intent intent) {
    }

    default void startIntent(@NonNull Intent intent) {
    }

    default void finishView() {
    }

    default void closeView() {
    }
}
