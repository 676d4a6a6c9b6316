/*
 * Holds no state. A call from one of BaseFragment's component hooks in onCreate lands before
 * onCreateView, so every view and data hook sees the presenter.
 */
package com.lanviza.arms.base;

import com.lanviza.arms.mvp.BasePresenter;

/**
 * Members injection of the base fragment: hands the presenter to both of its field names.
 * inject, injectPresenter and injectMembers are the same call.
 */
public final class FragmentInjector {

    private FragmentInjector() {
    }

    /**
     * The raw parameter types let any pairing compile, and the unchecked warning from writing into
     * the generic P fields is silenced.
     */
    @SuppressWarnings("unchecked")
    public static void inject(BaseFragment fragment, BasePresenter presenter) {
        fragment.presenter = presenter;
        fragment.mPresenter = presenter;
    }

    public static void injectPresenter(BaseFragment fragment, BasePresenter presenter) {
        inject(fragment, presenter);
    }

    public static void injectMembers(BaseFragment fragment, BasePresenter presenter) {
        inject(fragment, presenter);
    }
}
