/*
 * Provides TradeRuleActivity with a presenter built from a parent AppComponent and a
 * TradeHoldView. The Builder gathers both inputs and build() refuses to proceed while either is
 * missing. The constructor then chains per-call providers over the AppComponent into a cached
 * TradeRuleModel provider, which joins the view in a cached TradeRulePresenter provider.
 * inject(activity) pulls the presenter, triggering model and presenter creation on its first call,
 * and passes it to ActivityInjector.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TradeHoldContract;
import com.lanviza.www.mvp.model.transaction.TradeRuleModel;
import com.lanviza.www.mvp.model.transaction.TradeRuleModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TradeRulePresenter;
import com.lanviza.www.mvp.presenter.transaction.TradeRulePresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.TradeRuleActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeRuleComponent implements TradeRuleComponent2 {
    /**
     * DoubleCheck keeps one TradeRulePresenter per component, so repeated inject calls deliver the
     * same object.
     */
    private javax.inject.Provider<TradeRulePresenter> presenterProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached; the TradeRuleModel is constructed once, when the presenter is first created.
     */
    private javax.inject.Provider<TradeRuleModel> modelProvider;

    /**
     * Yields the TradeHoldView supplied to the Builder.
     */
    private javax.inject.Provider<TradeHoldContract.TradeHoldView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private ServiceProvider serviceProvider;

    /**
     * Only Builder.build() calls this, after confirming both inputs are non-null.
     */
    private TradeRuleComponent(Builder builder) {
        initialize(builder);
    }

    public static TradeRuleComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields at the moment it is called, so the assignments
     * must keep this order: AppComponent providers, then the model, then the view and the
     * remaining providers, then the presenter.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.component);

        this.gsonProvider = new GsonProvider(builder.component);

        this.applicationProvider = new ApplicationProvider(builder.component);

        // Deferred: the model factory runs at the first get(), reading AppManager2, Gson and
        // Application through these providers, and the result is reused.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeRuleModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // Cannot receive null here, because build() rejects a missing view before construction.
        this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);

        this.serviceProvider = new ServiceProvider(builder.component);

        // Only the model and presenter providers cache; the other four read the AppComponent each
        // time the factory asks.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeRulePresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
    }

    private TradeRuleActivity injectTradeRuleActivity(TradeRuleActivity instance) {
        // Creation errors from the AppComponent bindings surface at this first get(), during
        // inject(), rather than at build().
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TradeRuleActivity activity) {
        injectTradeRuleActivity(activity);
    }

    /**
     * Holds inputs until build(); each build() call yields a new component with its own cached
     * model and presenter.
     */
    private static final class Builder implements TradeRuleComponent2.Builder {
        private AppComponent component;

        private TradeHoldContract.TradeHoldView module;

        public Builder setComponent(AppComponent component) {
            // A null component throws NullPointerException immediately; a later call replaces the
            // stored one.
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public TradeRuleComponent2.Builder appComponent(AppComponent appComponent) {
            return setComponent(appComponent);
        }

        public Builder setModule(TradeHoldContract.TradeHoldView module) {
            // A null view is rejected immediately; the last non-null value is kept.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TradeRuleComponent2.Builder view(TradeHoldContract.TradeHoldView view) {
            return setModule(view);
        }

        @Override
        public TradeRuleComponent2 build() {
            // Checked ahead of the view, so an empty Builder reports AppComponent in its message.
            if (component == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }

            // Reached only with a component set; names TradeHoldView as the missing input.
            if (module == null) {
                throw new IllegalStateException(
                        TradeHoldContract.TradeHoldView.class.getCanonicalName() + " must be set");
            }

            return new TradeRuleComponent(this);
        }
    }

    /**
     * Each provider keeps only the AppComponent and reads its binding again whenever get() is
     * called.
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
            // Evaluated at model creation; a null AppManager2 throws NullPointerException with
            // this message.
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
            // Only the model factory consumes Gson in this class.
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
            // Both factories take this provider, so the Application is read once for the model and
            // once for the presenter.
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
            // Used only by the presenter factory.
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
            // Resolved for the presenter; the activity itself receives no image loader from this
            // class.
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
            // Returns the AppManager from appManager(), not the AppManager2 that the model
            // receives.
            return dagger.internal.Preconditions.checkNotNull(
                    component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
