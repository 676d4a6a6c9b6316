/*
 * Assembles the dependencies of TradeDealActivity from a parent AppComponent and a
 * TransactionView. Builder collects both, build() validates them, and the constructor links
 * per-call providers over the AppComponent to a cached TradeDealModel provider and then to a
 * cached TradeDealPresenter provider that also takes the view. inject(activity) is the only entry
 * point that pulls anything: it obtains the presenter, creating the model on the first call, and
 * sets it on the activity through ActivityInjector.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TransactionContract;
import com.lanviza.www.mvp.model.transaction.TradeDealModel;
import com.lanviza.www.mvp.model.transaction.TradeDealModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TradeDealPresenter;
import com.lanviza.www.mvp.presenter.transaction.TradeDealPresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDealActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDealComponent implements TradeDealComponent2 {
    /**
     * Cached by DoubleCheck: one TradeDealPresenter per component instance, no matter how many
     * times inject() is called.
     */
    private javax.inject.Provider<TradeDealPresenter> presenterProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Shared model; because it is cached, the presenter and any later consumer of this provider
     * see the same TradeDealModel.
     */
    private javax.inject.Provider<TradeDealModel> modelProvider;

    /**
     * Hands back the TransactionView given to the Builder on each get().
     */
    private javax.inject.Provider<TransactionContract.TransactionView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private ServiceProvider serviceProvider;

    /**
     * Private so that a component can exist only after Builder.build() has checked its inputs.
     */
    private TradeDealComponent(Builder builder) {
        initialize(builder);
    }

    public static TradeDealComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory call below captures the current provider fields, so moving the presenter
     * factory above modelProvider, for example, would give it a null model provider.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.component);

        this.gsonProvider = new GsonProvider(builder.component);

        this.applicationProvider = new ApplicationProvider(builder.component);

        // Lazy: TradeDealModelFactory runs only when this provider is first asked, which in this
        // class happens inside the presenter's creation.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeDealModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // InstanceFactory refuses null, but build() has already rejected a missing view, so this
        // cannot fail.
        this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);

        this.serviceProvider = new ServiceProvider(builder.component);

        // Of the six providers, only modelProvider and presenterProvider cache; the rest hit the
        // AppComponent each time the presenter factory asks.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeDealPresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
    }

    private TradeDealActivity injectTradeDealActivity(TradeDealActivity instance) {
        // Presenter creation happens here on the first call, so any failure in the AppComponent
        // bindings surfaces during inject(), not during build().
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TradeDealActivity activity) {
        injectTradeDealActivity(activity);
    }

    /**
     * Holds inputs until build(); the Builder stays reusable, and each build() gives a new
     * component with its own cached model and presenter.
     */
    private static final class Builder implements TradeDealComponent2.Builder {
        private AppComponent component;

        private TransactionContract.TransactionView module;

        public Builder setComponent(AppComponent component) {
            // Null is refused at once with NullPointerException, so a null never waits until
            // build() to be noticed.
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public TradeDealComponent2.Builder appComponent(AppComponent appComponent) {
            return setComponent(appComponent);
        }

        public Builder setModule(TransactionContract.TransactionView module) {
            // Same immediate null check for the view; a second call overwrites the first.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TradeDealComponent2.Builder view(TransactionContract.TransactionView view) {
            return setModule(view);
        }

        @Override
        public TradeDealComponent2 build() {
            // Checked before the view, so a Builder with nothing set reports AppComponent first.
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            if (module == null) {
                throw new IllegalStateException(TransactionContract.TransactionView.class.getCanonicalName() + " must be set");
            }

            return new TradeDealComponent(this);
        }
    }

    /**
     * The nested providers each read their binding from the AppComponent when get() is called.
     * Nothing is captured at construction beyond the component.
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
            // Gson is resolved when the model is created; a null from gson() fails then with this
            // message.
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
            // The Application is handed to both the model and the presenter factories, so this
            // check can run once for each.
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
            // Resolved for the presenter only; a null RxErrorHandler throws NullPointerException
            // when the presenter is first built.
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
            // Read for the presenter factory; this class passes no image loader to the activity
            // directly.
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
            // Returns the AppManager from appManager(), distinct from the AppManager2 given to the
            // model.
            return dagger.internal.Preconditions.checkNotNull(
                    component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
