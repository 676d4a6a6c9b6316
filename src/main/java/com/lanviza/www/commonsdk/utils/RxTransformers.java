/*
 * Wraps an Observable so its work runs on the io scheduler and its results arrive on the main
 * thread. It can also bracket the stream with the view's showLoading and hideLoading, and it cuts
 * the stream short when a lifecycle-aware view is destroyed. Every public overload forwards to
 * bind, passing true when no flag is given. bind adds the schedulers, then the loading hooks, then
 * passes the result to untilDestroyed.
 */
package com.lanviza.www.commonsdk.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.lanviza.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

/**
 * Transformers the presenters put on their requests with {@code .compose(...)}, under the names the
 * presenters use. Each one subscribes on the io scheduler, delivers on the main thread, and ends
 * the request when the view (an Activity or Fragment) is destroyed.
 * <ul>
 * <li>With only the view: the view's loading state is shown when the request starts and hidden when
 * it ends (a submit, a one-off load).</li>
 * <li>With the view and isRefresh: the same when isRefresh is true; a false (a load-more page, a
 * like toggle) shows no loading state, since the list's own footer or nothing is shown.</li>
 * </ul>
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * Schedulers only: work on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // No view is involved here, so nothing ends the request when a screen closes.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return bind(view, true);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view) {
        return bind(view, true);
    }

    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    public static <T> ObservableTransformer<T, T> bindToView(IView view) {
        return bind(view, true);
    }

    public static <T> ObservableTransformer<T, T> bindToView(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    public static <T> ObservableTransformer<T, T> bindView(IView view) {
        return bind(view, true);
    }

    public static <T> ObservableTransformer<T, T> bindView(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        return bind(view, true);
    }

    public static <T> ObservableTransformer<T, T> applyListSchedulers(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    public static <T> ObservableTransformer<T, T> applyRefreshSchedulers(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    public static <T> ObservableTransformer<T, T> applySchedulersWithLoading(IView view, boolean isRefresh) {
        return bind(view, isRefresh);
    }

    /**
     * Schedulers, the loading state when showLoading is true, and the end on the view's destruction.
     */
    private static <T> ObservableTransformer<T, T> bind(IView view, boolean showLoading) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (showLoading) {
                // doFinally fires on completion, error and disposal, so each showLoading is
                // matched by one hideLoading, including when takeUntil ends the stream on
                // destruction.
                observable = observable
                        .doOnSubscribe(disposable -> view.showLoading())
                        .doFinally(view::hideLoading);
            }
            // The loading hooks sit inside the deferred stream, so a view already destroyed when
            // the stream is subscribed gets neither showLoading nor hideLoading.
            return untilDestroyed(observable, view);
        };
    }

    /**
     * Ends the stream (completes it and drops the request) once the view's lifecycle reaches
     * ON_DESTROY; a view without a lifecycle is not watched.
     */
    private static <T> Observable<T> untilDestroyed(Observable<T> observable, IView view) {
        // This check runs when the transformer is applied: a view that is not a LifecycleOwner
        // gets the stream back unchanged.
        if (!(view instanceof LifecycleOwner)) {
            return observable;
        }
        // defer reads the lifecycle state at each subscription rather than when compose is called,
        // and gives each subscriber its own subject and observer.
        return Observable.defer(() -> {
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                // If the view is already destroyed, the subscriber gets onComplete at once and the
                // request itself is never subscribed.
                return Observable.<T>empty();
            }
            CompletableSubject destroyed = CompletableSubject.create();
            GenericLifecycleObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            };
            lifecycle.addObserver(observer);
            // When destroyed completes, takeUntil completes downstream and disposes upstream.
            // doFinally then removes the observer however the stream ended, so the lifecycle keeps
            // no reference to it.
            return observable.takeUntil(destroyed.toObservable())
                    .doFinally(() -> lifecycle.removeObserver(observer));
        });
    }
}
