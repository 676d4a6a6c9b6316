/*
 * A stateless alias whose one method forwards to ActivityInjector.inject, setting both presenter
 * fields of the activity.
 */
package com.lanviza.arms.base;

import com.lanviza.arms.mvp.BasePresenter;

/**
 * Same as ActivityInjector.injectPresenter.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static void injectPresenter(BaseActivity activity, BasePresenter presenter) {
        ActivityInjector.inject(activity, presenter);
    }
}
