/*
 * Declares only show and dismiss, which BaseDialog gets from the platform Dialog without extra
 * code.
 */
package com.lanviza.arms.base;

/**
 * A dialog held only to be shown and dismissed, as the login screen and the discount home page
 * hold their loading dialog. {@link BaseDialog} is what stands behind it.
 */
public interface LoadingDialog {
    void show();

    void dismiss();
}
