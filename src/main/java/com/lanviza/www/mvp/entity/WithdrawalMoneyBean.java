/*
 * Holds a money String with a mutable selected flag; the only constructor sets both.
 */
package com.lanviza.www.mvp.entity;

public class WithdrawalMoneyBean {
    public String money;
    public boolean selected;

    public WithdrawalMoneyBean(String money, boolean selected) {
        this.money = money;
        this.selected = selected;
    }
}
