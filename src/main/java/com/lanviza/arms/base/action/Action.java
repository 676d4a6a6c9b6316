/*
 * Takes no arguments; ActionChain.start calls it at most once per start.
 */
package com.lanviza.arms.base.action;

/**
 * Something the user asked for that runs once the chain's login checks pass.
 */
public interface Action {
    void call();
}
