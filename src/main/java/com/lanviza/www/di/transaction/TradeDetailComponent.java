/*
 * Builds the graph for TradeDetailActivity from a parent AppComponent and a TradeDetailView, and
 * unlike the sibling components it also injects an image loader straight into the activity. The
 * Builder collects and validates the two inputs; the constructor links providers over the
 * AppComponent to a cached model, then to a cached presenter, and keeps the AppComponent itself
 * for later use. inject(activity) first sets the presenter through ActivityInjector, then fetches
 * the image loader from the stored AppComponent and sets it through TradeDetailInjector.
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.mvp.trade.TradeDetailContract;
import com.lanviza.www.mvp.model.transaction.TradeDetailModel;
import com.lanviza.www.mvp.model.transaction.TradeDetailModelFactory;
import com.lanviza.www.mvp.presenter.transaction.TradeDetailPresenter;
import com.lanviza.www.mvp.presenter.transaction.TradeDetailPresenterFactory;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TradeDetailComponent implements TradeDetailComponent2 {
    /**
     * DoubleCheck-wrapped, so all inject calls on one component hand the same TradeDetailPresenter
     * to their activities.
     */
    private javax.inject.Provider<TradeDetailPresenter> presenterProvider;

    private AppManagerProvider appManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached model, created once when the presenter is first built.
     */
    private javax.inject.Provider<TradeDetailModel> modelProvider;

    private javax.inject.Provider<TradeDetailContract.TradeDetailView> moduleProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private ServiceProvider serviceProvider;

    /**
     * Kept for injectTradeDetailActivity, which reads imageLoader() from it on each inject call
     * instead of going through imageLoaderProvider.
     */
    private AppComponent component;

    private TradeDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * A fresh Builder on each call; nothing is shared between builders.
     */
    public static TradeDetailComponent2.Builder builder() {
        return new Builder();
    }

    /**
     * Provider fields must be assigned before the factories that capture them; modelProvider in
     * particular must exist before the presenter factory is called.
     */
    private void initialize(final Builder builder) {

        this.appManagerProvider = new AppManagerProvider(builder.component);

        this.gsonProvider = new GsonProvider(builder.component);

        this.applicationProvider = new ApplicationProvider(builder.component);

        // The model is not built here; DoubleCheck waits for the first get() and then keeps that
        // instance.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeDetailModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));

        // Wraps the view from the Builder; InstanceFactory would reject null, which build() has
        // already ruled out.
        this.moduleProvider = dagger.internal.InstanceFactory.create(builder.module);

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.component);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.component);

        this.serviceProvider = new ServiceProvider(builder.component);

        // The presenter factory holds these six providers and draws from them only when the
        // presenter is first requested.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TradeDetailPresenterFactory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
        // Assigned in the constructor, so it is set before any inject() call can run.
        this.component = builder.component;
    }

    private TradeDetailActivity injectTradeDetailActivity(TradeDetailActivity instance) {
        // The presenter is set before the image loader, so if presenter creation throws, the
        // activity receives neither.
        ActivityInjector.injectPresenter(instance, presenterProvider.get());
        // The image loader is looked up again on every inject call rather than cached; a null from
        // imageLoader() raises NullPointerException with this message.
        TradeDetailInjector.injectImageLoader(
                instance, dagger.internal.Preconditions.checkNotNull(
                        component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(TradeDetailActivity activity) {
        injectTradeDetailActivity(activity);
    }

    /**
     * Both inputs are required; setters refuse null immediately and build() refuses unset ones.
     */
    private static final class Builder implements TradeDetailComponent2.Builder {
        private AppComponent component;

        private TradeDetailContract.TradeDetailView module;

        public Builder setComponent(AppComponent component) {
            // Rejects null at once; repeated calls keep the last component.
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public TradeDetailComponent2.Builder appComponent(AppComponent appComponent) {
            return setComponent(appComponent);
        }

        public Builder setModule(TradeDetailContract.TradeDetailView module) {
            // Rejects a null view at once; the last value set wins.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public TradeDetailComponent2.Builder view(TradeDetailContract.TradeDetailView view) {
            return setModule(view);
        }

        @Override
        public TradeDetailComponent2 build() {
            // With both inputs missing, this check fires first, so the message names AppComponent.
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            // Reached only when the component is present; reports the missing TradeDetailView by
            // its canonical name.
            if (module == null) {
                throw new IllegalStateException(TradeDetailContract.TradeDetailView.class.getCanonicalName() + " must be set");
            }

            return new TradeDetailComponent(this);
        }
    }

    /**
     * Each provider resolves its binding from the AppComponent on every get() call.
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
            // Called when the model is first built; a null AppManager2 fails then, not during
            // build().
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
            // Gson is resolved for the model factory only.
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
            // Feeds both the model and the presenter factories, so a null Application can surface
            // from either.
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
            // Reached only through the presenter factory.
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
            // Used by the presenter factory; the activity's own image loader comes from the stored
            // component, not from this provider.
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
            // Supplies the AppManager from appManager(), separate from the AppManager2 used by the
            // model.
            return dagger.internal.Preconditions.checkNotNull(
                    component.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
