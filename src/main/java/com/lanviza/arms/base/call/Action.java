package com.lanviza.arms.base.call;

/**
 * {@link com.lanviza.arms.base.action.Action} under the name the base.call chains take.
 */
public interface Action extends com.lanviza.arms.base.action.Action {
}
