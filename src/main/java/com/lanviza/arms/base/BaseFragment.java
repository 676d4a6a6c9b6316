/*
 * Applies BaseActivity's pattern to a support Fragment. The context fields live from onAttach to
 * onDetach, and injection happens in onCreate before any view exists. View bindings live from
 * onCreateView to onDestroyView, while the presenter and the event-bus registration last from
 * onCreate to onDestroy. Every hook does nothing by default.
 */
package com.lanviza.arms.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.mvp.BasePresenter;
import com.lanviza.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments. onCreate runs the component hook (setupFragmentComponent,
 * setupComponent, injectDependencies: a fragment overrides one of them to inject its presenter);
 * onCreateView inflates getLayoutId() (getLayout() by default), binds ButterKnife and runs
 * initView(inflater), initViews(inflater), initView(savedInstanceState); onActivityCreated runs
 * initData, then initImmersionBar and setStatusBar.
 * <p>
 * The presenter is reachable as presenter or mPresenter, the host as mContext/context (Context) and
 * mActivity/activity. Fragments with @Subscribe methods are registered on the EventBus while they exist.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    /**
     * FragmentInjector keeps both fields equal. onDestroy releases the presenter through this
     * field and clears both.
     */
    protected P presenter;
    protected P mPresenter;
    /**
     * Both names hold the context given to onAttach and are null outside the span from attach to
     * detach.
     */
    protected Context mContext;
    protected Context context;
    /**
     * Both names hold the getActivity() result at onAttach time.
     */
    protected Activity mActivity;
    protected Activity activity;
    /**
     * Set per view in onCreateView and released in onDestroyView, because the view can be rebuilt
     * while the fragment lives on.
     */
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
        this.mActivity = getActivity();
        this.activity = mActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance, matching the unregister in onDestroy rather than
        // the view callbacks.
        EventBusManager.getInstance().register(this);
        // The platform calls onAttach before onCreate, so mContext is already set here.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        setupFragmentComponent(appComponent);
        setupComponent(appComponent);
        injectDependencies(appComponent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the container for layout params but does not attach, since onCreateView must return
        // the view unattached. There is no check for 0 here as in BaseActivity, so a subclass must
        // override getLayoutId or getLayout.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the init hooks so that the bound views are ready inside them.
        mUnbinder = ButterKnife.bind(this, view);
        initView(inflater);
        initViews(inflater);
        // The Bundle overload of initView runs after both inflater hooks.
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData waits until the host activity is created and all view hooks have run.
        initData(savedInstanceState);
        initImmersionBar();
        setStatusBar();
    }

    /**
     * Layout of the fragment; by default getLayout().
     */
    protected int getLayoutId() {
        return getLayout();
    }

    protected int getLayout() {
        return 0;
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    protected void initView(LayoutInflater inflater) {
    }

    protected void initViews(LayoutInflater inflater) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initImmersionBar() {
    }

    public void setStatusBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY means nothing was bound, so only a real binding is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter outlives the view, so it is released here and not in onDestroyView.
        EventBusManager.getInstance().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        this.mContext = null;
        this.context = null;
        this.mActivity = null;
        this.activity = null;
    }
}
