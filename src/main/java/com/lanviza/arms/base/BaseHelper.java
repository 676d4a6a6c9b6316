package com.lanviza.arms.base;

/**
 * The type BTHomeFragment keeps its injected dialog under; nothing is called on it.
 * {@link CustomDialog} (and so {@link BaseDialog}) is one.
 */
public interface BaseHelper {
}
