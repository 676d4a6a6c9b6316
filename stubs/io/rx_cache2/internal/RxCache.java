/*
 * Stand-in for RxCache's RxCache (io.rx_cache2.internal, RxCache 1.8.x), which is not served by the
 * registry. The app names it only as a type (AppModule's cache factory returns one; the app has no
 * such factory), and calls nothing on it.
 */
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }
}
