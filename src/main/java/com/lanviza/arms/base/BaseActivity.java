/*
 * Gives every screen one fixed onCreate sequence and a matching teardown in onDestroy. The
 * component hooks set the presenter, then the view and data hooks read it. onDestroy releases the
 * view bindings, the event-bus registration and the presenter, in that order. Every hook does
 * nothing by default, so a subclass overrides only the ones it needs.
 */
package com.lanviza.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's activities. onCreate runs the hooks in this order:
 * getLayoutId (setContentView + ButterKnife when it is not 0), the component hook
 * (setupActivityComponent, setupComponent, injectDependencies, injectComponent: a screen overrides
 * one of them to inject its presenter), initView, initViews, initData, then the status-bar hooks
 * initImmersionBar, initStatusBar, initBarStyle, setStatusBar.
 * <p>
 * The presenter is reachable as presenter or mPresenter (the same object, set by
 * ActivityInjector). Activities with @Subscribe methods are registered on the EventBus while they
 * exist.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * ActivityInjector keeps both fields equal. onDestroy releases the presenter through this
     * field and then clears both.
     */
    protected P presenter;
    protected P mPresenter;
    /**
     * Set only when a layout was inflated; it stays null when getLayoutId returns 0.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any hook runs, so the screen is already registered while initView and
        // initData execute.
        EventBusManager.getInstance().register(this);
        int layoutId = getLayoutId(savedInstanceState);
        // A value of 0 skips both setContentView and the ButterKnife bind, so a subclass that
        // returns 0 sets its content in a later hook.
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        // Fetched once and passed to every component hook. These hooks run before initView, so any
        // presenter they inject is in place for the view and data hooks.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        setupActivityComponent(appComponent);
        setupComponent(appComponent);
        injectDependencies(appComponent);
        injectComponent(appComponent);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        // The status-bar hooks come last, after the content, the injection and the data setup.
        initImmersionBar();
        initStatusBar();
        initBarStyle();
        setStatusBar();
    }

    /**
     * Layout of the screen; 0 means the subclass sets its content itself.
     */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void initImmersionBar() {
    }

    protected void initStatusBar() {
    }

    protected void initBarStyle() {
    }

    protected void setStatusBar() {
    }

    /**
     * Starts the intent.
     */
    public void handleIntent(@NonNull Intent intent) {
        // Starts the intent through ArmsUtils rather than through this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the screen.
     */
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound, so only a real
        // binding is unbound; the field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        // Matches the register call at the start of onCreate.
        EventBusManager.getInstance().unregister(this);
        // presenter is null when no hook injected one. Both names are then cleared, so neither
        // keeps the presenter after destruction.
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
        this.mPresenter = null;
    }
}
