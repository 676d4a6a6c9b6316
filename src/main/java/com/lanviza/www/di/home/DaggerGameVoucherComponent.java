/*
 * Builds the object graph that hands a GameVoucherPresenter to a GameVoucherActivity. A Builder
 * collects an AppComponent and a VoucherContract.VoucherView, and build() rejects a missing input.
 * initialize() then wraps AppComponent accessors in small providers, chains them into a model
 * factory and a presenter factory, and caches the result of each per component. Nothing comes out
 * of those factories until inject() asks for the presenter, which in turn pulls the model, so the
 * calls run builder(), appComponent(), view(), build(), then inject().
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.VoucherContract;
import com.lanviza.www.mvp.model.home.GameVoucherModel;
import com.lanviza.www.mvp.model.home.GameVoucherModelFactory;
import com.lanviza.www.mvp.presenter.home.GameVoucherPresenter;
import com.lanviza.www.mvp.presenter.home.GameVoucherPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.GameVoucherActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come only from builder(). Two activities injected
 * through one component would share one presenter, which is bound to a single view.
 */
public final class DaggerGameVoucherComponent implements GameVoucherComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck memoizes this: the first get() runs the model factory, and every later get() on
     * this component returns that same model.
     */
    private Provider<GameVoucherModel> gameVoucherModelProvider;
    /**
     * Returns the exact view instance given to the builder on every get().
     */
    private Provider<VoucherContract.VoucherView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private CacheFactoryProvider cacheFactoryProvider;
    /**
     * Also memoized, so the presenter and its model are created once per component, on the first
     * injection.
     */
    private Provider<GameVoucherPresenter> gameVoucherPresenterProvider;

    /**
     * Calls AppComponent.appManager2() on each get() and caches nothing; the model factory
     * receives it as its first dependency.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager2 provideAppManager() {
            // checkNotNull turns a null from the AppComponent into a NullPointerException with
            // this message, so null is never passed on to the model.
            return Preconditions.checkNotNull(this.appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideAppManager();
        }
    }

    /**
     * Supplies AppComponent.appManager(), of type AppManager, which is a different accessor from
     * the AppManager2 that AppManagerProvider returns; only the presenter factory uses it, as its
     * last argument.
     */
    private static class CacheFactoryProvider implements Provider {
        private final AppComponent appComponent;

        CacheFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provideCacheFactory() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideCacheFactory();
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideApplication();
        }
    }

    /**
     * Holds the two required inputs until build(). The setters may run in any order, and calling
     * one again overwrites the earlier value.
     */
    private static final class Builder implements GameVoucherComponent.Builder {
        private AppComponent appComponent;
        private VoucherContract.VoucherView view;
        Builder() {
        }

        @Override
        public GameVoucherComponent build() {
            // AppComponent is checked first, so when neither input is set the
            // IllegalStateException names AppComponent and the view check is never reached.
            if (this.appComponent != null) {
                if (this.view != null) {
                    return new DaggerGameVoucherComponent(this);
                }
                throw new IllegalStateException(VoucherContract.VoucherView.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        public Builder setAppComponent(AppComponent builder) {
            // A null argument fails here with NullPointerException instead of surfacing later as
            // the must-be-set error.
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }
        public Builder setView(VoucherContract.VoucherView builder) {
            this.view = Preconditions.checkNotNull(builder);
            return this;
        }

        @Override
        public GameVoucherComponent.Builder appComponent(AppComponent builder) {
            return setAppComponent(builder);
        }

        @Override
        public GameVoucherComponent.Builder view(VoucherContract.VoucherView builder) {
            return setView(builder);
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Fetches the RxErrorHandler again on each get(); the presenter factory takes it as its
         * third argument.
         */
        public RxErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }
    }

    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provideGson() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideGson();
        }
    }

    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader2 provideImageLoader() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
    }

    private DaggerGameVoucherComponent(Builder builder) {
        initialize(builder);
    }

    public static GameVoucherComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider field is assigned before the factory call that reads it, so none is passed in
     * as null. Application feeds both factories, Gson and AppManager2 feed only the model, and the
     * rest feed only the presenter.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.gameVoucherModelProvider = DoubleCheck.provider(GameVoucherModelFactory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
        // Only providers are captured here; no AppComponent accessor runs until the presenter is
        // first requested.
        this.gameVoucherPresenterProvider = DoubleCheck.provider(GameVoucherPresenterFactory.create((Provider) this.gameVoucherModelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.cacheFactoryProvider));
    }

    private GameVoucherActivity injectGameVoucherActivity(GameVoucherActivity voucherActivity) {
        // On first use this get() runs the whole chain: presenter factory, then model factory,
        // then the AppComponent accessors. A second inject through this component passes the same
        // presenter again.
        ActivityInjector.injectPresenter(voucherActivity, this.gameVoucherPresenterProvider.get());
        return voucherActivity;
    }

    @Override
    public void inject(GameVoucherActivity gameVoucherActivity) {
        injectGameVoucherActivity(gameVoucherActivity);
    }
}
