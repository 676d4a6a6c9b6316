/*
 * Holds the list page size under two names. Both are compile-time constants, so their value is
 * inlined into the code that uses them.
 */
package com.lanviza.www.commonres;

/**
 * Constants shared by the list screens.
 */
public final class CommonConstants {

    /**
     * Rows asked for per page by the paged lists (sent as "limit"). Some presenters ask for 10
     * instead, so the list helper does not assume a page is this long.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The same page size under the name the trade presenters use.
     */
    public static final int pageSize = PAGE_SIZE;

    private CommonConstants() {
    }
}
