/*
 * Wires the objects MyTradeActivity needs from a parent AppComponent and a TradeStubView. A caller
 * gets a Builder from builder(), supplies both inputs and calls build(). The constructor then
 * chains small providers that read app-wide objects from the AppComponent into a once-only model
 * provider, and feeds that model with the view into a once-only presenter provider.
 * inject(activity) pulls the presenter and hands it to ActivityInjector, so the model and
 * presenter are first created at the first inject call, not at build time.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TradeStubContract;
import com.lanviza.www.mvp.model.transaction.MyTradeModel;
import com.lanviza.www.mvp.model.transaction.MyTradeModelFactory;
import com.lanviza.www.mvp.presenter.transaction.MyTradePresenter;
import com.lanviza.www.mvp.presenter.transaction.TradePresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTradeComponent implements MyTradeComponent2 {
    /**
     * Wrapped by DoubleCheck, so every get() on one component returns the same MyTradePresenter;
     * two activities injected through one component would share it.
     */
    private javax.inject.Provider<MyTradePresenter> presenterProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Memoized model, built at the first presenter creation and then reused for the life of this
     * component.
     */
    private javax.inject.Provider<MyTradeModel> modelProvider;

    private javax.inject.Provider<TradeStubContract.TradeStubView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private ServiceProvider serviceProvider;

    /**
     * Reachable only through Builder.build(), which has already confirmed that both the
     * AppComponent and the view are set.
     */
    private MyTradeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new Builder with no inputs set, so components built from separate
     * builders share no providers.
     */
    public static MyTradeComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the factories receive the provider fields as they stand when called, so
     * the AppComponent-backed providers and modelProvider must be assigned before the factories
     * that take them, or a null would be passed in.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.component);

        this.gsonProvider = new GsonProvider(builder.component);

        this.applicationProvider = new ApplicationProvider(builder.component);

        // Nothing is built yet; DoubleCheck defers the MyTradeModel until its first get() and
        // keeps that single instance, reading AppManager2, Gson and Application through the
        // providers at that moment.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        MyTradeModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);

        this.serviceProvider = new ServiceProvider(builder.component);

        // The presenter factory receives providers rather than values, so the model, view, error
        // handler, application, image loader and AppManager are resolved only when the presenter
        // is first requested.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TradePresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
    }

    private MyTradeActivity injectMyTradeActivity(MyTradeActivity instance) {
        // The first get() constructs the presenter and, through it, the model; later inject calls
        // on this component reuse both.
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyTradeActivity activity) {
        injectMyTradeActivity(activity);
    }

    /**
     * Collects the two required inputs; the setters reject null at once, while a setter that was
     * never called is caught only in build().
     */
    private static final class Builder implements MyTradeComponent2.Builder {
        private AppComponent component;

        private TradeStubContract.TradeStubView module;

        public Builder setComponent(AppComponent component) {
            // A null argument throws NullPointerException here; calling again replaces the earlier
            // component.
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public MyTradeComponent2.Builder appComponent(AppComponent appComponent) {
            // Delegates to setComponent, so the same null check applies and the same Builder comes
            // back for chaining.
            return setComponent(appComponent);
        }

        public Builder setModule(TradeStubContract.TradeStubView module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public MyTradeComponent2.Builder view(TradeStubContract.TradeStubView view) {
            return setModule(view);
        }

        @Override
        public MyTradeComponent2 build() {
            // The component is checked first, so with neither input set the IllegalStateException
            // names AppComponent; a missing view is reported only after that is supplied.
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (module == null) {
                throw new IllegalStateException(TradeStubContract.TradeStubView.class.getCanonicalName() + " must be set");
            }

            return new MyTradeComponent(this);
        }
    }

    /**
     * Each provider below holds the AppComponent and reads its binding again on every get() call. It
     * does not keep the value from construction time.
     */
    private static class AppManagerProvider implements javax.inject.Provider {
        private final AppComponent component;

        AppManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideAppManager();
        }

        public AppManager2 provideAppManager() {
            // A null from appManager2() raises NullPointerException with this message at get()
            // time, which is when the model is first built, not during build().
            return dagger.internal.Preconditions.checkNotNull(
                    component.appManager2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider {
        private final AppComponent component;

        GsonProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideGson();
        }

        public com.google.gson.Gson provideGson() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider {
        private final AppComponent component;

        ApplicationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideApplication();
        }

        public Application provideApplication() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider {
        private final AppComponent component;

        ErrorHandlerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }

        public RxErrorHandler provideErrorHandler() {
            return dagger.internal.Preconditions.checkNotNull(
                    component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider {
        private final AppComponent component;

        ImageLoaderProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }

        public ImageLoader2 provideImageLoader() {
            return dagger.internal.Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements javax.inject.Provider {
        private final AppComponent component;

        ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            return provideService();
        }

        public AppManager provideService() {
            // Supplies the AppManager from appManager(), separate from the AppManager2 of
            // AppManagerProvider; in this class only the presenter factory receives it.
            return dagger.internal.Preconditions.checkNotNull(
                    component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
