/*
 * Holds no state. A call from one of BaseActivity's component hooks lands before initView,
 * initData and the status-bar hooks, so all of those see the presenter.
 */
package com.lanviza.arms.base;

import com.lanviza.arms.mvp.BasePresenter;

/**
 * Members injection of the base activity: hands the presenter to both of its field names.
 * inject, injectPresenter and injectMembers are the same call.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    /**
     * The raw parameter types let any pairing compile, and the unchecked warning from writing into
     * the generic P fields is silenced.
     */
    @SuppressWarnings("unchecked")
    public static void inject(BaseActivity activity, BasePresenter presenter) {
        activity.presenter = presenter;
        activity.mPresenter = presenter;
    }

    public static void injectPresenter(BaseActivity activity, BasePresenter presenter) {
        inject(activity, presenter);
    }

    public static void injectMembers(BaseActivity activity, BasePresenter presenter) {
        inject(activity, presenter);
    }
}
