package com.lanviza.arms.base.action;

/**
 * {@link Action} under the name TradeDetailActivity uses.
 */
public interface ActionCallback extends Action {
}
