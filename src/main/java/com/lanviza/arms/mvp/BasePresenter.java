/*
 * Ties one model and one view together for a presenter and frees both when the view goes away. The
 * view's lifecycle is only observed when the view is a LifecycleOwner. Releasing the model happens
 * only through the explicit onDestroy call.
 */
package com.lanviza.arms.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * Base of the presenters. The model is reachable as mModel or model, the view as mRootView, mView,
 * view or rootView: each pair names the same object.
 * <p>
 * A presenter observes the lifecycle of its view (activity or fragment), so subclasses can annotate
 * methods with @OnLifecycleEvent; it stops observing when the view is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements LifecycleObserver {
    protected M mModel;
    protected M model;
    protected V mRootView;
    protected V mView;
    protected V view;
    protected V rootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.model = model;
        this.mRootView = rootView;
        this.mView = rootView;
        this.view = rootView;
        this.rootView = rootView;
        // A view that is not a LifecycleOwner is never observed, so its presenter depends entirely
        // on the explicit onDestroy call.
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    /**
     * Called by the base activity/fragment when the view is destroyed: releases the model, then
     * drops both references.
     */
    public void onDestroy() {
        // The null check makes a second call harmless: the first call has already set mModel to
        // null, so the model's onDestroy runs only once.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.model = null;
        this.mRootView = null;
        this.mView = null;
        this.view = null;
        this.rootView = null;
    }

    /**
     * This only unregisters the presenter from the lifecycle. It does not call onDestroy(), so the
     * model and view references stay until the view calls it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
