package com.lanviza.arms.base;

/**
 * The framework's dialog as MyOrderListFragment names it ({@link BaseDialog} behind it);
 * {@code ArmsDialog.Position} is {@link CustomDialog.Position}.
 */
public interface ArmsDialog extends CustomDialog {
}
