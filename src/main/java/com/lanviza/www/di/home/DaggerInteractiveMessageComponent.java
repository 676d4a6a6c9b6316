/*
 * Supplies an InteractiveMessagePresenter to an InteractiveMessageFragment through one component
 * instance. Builder.build() throws unless both an AppComponent and a view are present.
 * initialize() then turns each AppComponent accessor into a provider, so the model factory gets
 * AppManager2, Gson and Application, and the presenter factory gets the model, view,
 * RxErrorHandler, Application, ImageLoader2 and AppManager. Both factories sit behind DoubleCheck,
 * so a presenter and model are created once, lazily, on the first inject().
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.UnreadContract;
import com.lanviza.www.mvp.model.home.InteractiveMessageModel;
import com.lanviza.www.mvp.model.home.InteractiveMessageModel_Factory;
import com.lanviza.www.mvp.presenter.home.InteractiveMessagePresenter;
import com.lanviza.www.mvp.presenter.home.InteractiveMessagePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.InteractiveMessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component per InteractiveMessageFragment, built from AppComponent and an
 * UnreadContract.UnreadView.
 */
public final class DaggerInteractiveMessageComponent implements InteractiveMessageComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The first get() invokes InteractiveMessageModel_Factory, and every later get() returns the
     * model cached by DoubleCheck.
     */
    private Provider<InteractiveMessageModel> interactiveMessageModelProvider;
    /**
     * Always yields the UnreadView instance stored by the builder.
     */
    private Provider<UnreadContract.UnreadView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private CacheFactoryProvider cacheFactoryProvider;
    /**
     * Memoized like the model, so repeated injections through this component share one presenter.
     */
    private Provider<InteractiveMessagePresenter> interactiveMessagePresenterProvider;

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads AppManager2 anew on every get(); it is the model factory's first dependency.
         */
        public AppManager2 provideAppManager() {
            return Preconditions.checkNotNull(this.appComponent.appManager2(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideAppManager();
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Its result goes to both factories, so building the first presenter calls
         * AppComponent.application() twice: once for the model and once for the presenter.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideApplication();
        }
    }

    private static class CacheFactoryProvider implements Provider {
        private final AppComponent appComponent;

        CacheFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns AppComponent.appManager() as AppManager, separate from the AppManager2 accessor
         * above; only the presenter factory uses it.
         */
        public AppManager provideCacheFactory() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideCacheFactory();
        }
    }

    /**
     * Stores both inputs until build(). The setters can be called in either order, and a later
     * call replaces an earlier value.
     */
    private static final class Builder implements InteractiveMessageComponent.Builder {
        private AppComponent appComponent;
        private UnreadContract.UnreadView view;
        Builder() {
        }

        @Override
        public InteractiveMessageComponent build() {
            // The AppComponent is validated before the view, so with both absent the thrown
            // message names AppComponent.
            if (this.appComponent != null) {
                if (this.view != null) {
                    return new DaggerInteractiveMessageComponent(this);
                }
                throw new IllegalStateException(UnreadContract.UnreadView.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        public Builder setAppComponent(AppComponent builder) {
            // Passing null throws NullPointerException here rather than leaving the field empty
            // for build() to report.
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }
        public Builder setView(UnreadContract.UnreadView builder) {
            this.view = Preconditions.checkNotNull(builder);
            return this;
        }

        @Override
        public InteractiveMessageComponent.Builder appComponent(AppComponent builder) {
            return setAppComponent(builder);
        }

        @Override
        public InteractiveMessageComponent.Builder view(UnreadContract.UnreadView builder) {
            return setView(builder);
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provideErrorHandler() {
            // If the AppComponent yields null, checkNotNull throws NullPointerException with this
            // message, so null never reaches the presenter factory.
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

        /**
         * The model factory is the only consumer of Gson.
         */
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

        /**
         * ImageLoader2 is consumed only by the presenter factory.
         */
        public ImageLoader2 provideImageLoader() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
    }

    /**
     * Callable only from Builder.build(), which has already confirmed that both fields are set.
     */
    private DaggerInteractiveMessageComponent(Builder builder) {
        initialize(builder);
    }

    public static InteractiveMessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order: each provider is set before any factory call that takes
     * it, which keeps null providers out of the factories.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only providers are captured, so no AppComponent accessor runs until the model is first
        // requested.
        this.interactiveMessageModelProvider = DoubleCheck.provider(InteractiveMessageModel_Factory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
        // The model provider goes in first, then the view, error handler, Application, image
        // loader and AppManager supplier.
        this.interactiveMessagePresenterProvider = DoubleCheck.provider(InteractiveMessagePresenterFactory.create((Provider) this.interactiveMessageModelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.cacheFactoryProvider));
    }

    private InteractiveMessageFragment injectInteractiveMessageFragment(InteractiveMessageFragment unreadFragment) {
        // On the first call, get() builds the presenter, which pulls the model and then the
        // AppComponent accessors; later calls hand the same presenter over.
        FragmentInjector.injectPresenter(unreadFragment, this.interactiveMessagePresenterProvider.get());
        return unreadFragment;
    }

    @Override
    public void inject(InteractiveMessageFragment interactiveMessageFragment) {
        injectInteractiveMessageFragment(interactiveMessageFragment);
    }
}
