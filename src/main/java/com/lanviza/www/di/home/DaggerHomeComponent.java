/*
 * Wires a HomePresenter into a HomeFragment. build() returns a component only after both inputs
 * are set. initialize() then adapts AppComponent accessors into providers and feeds them to a
 * HomeModel factory and a HomePresenter factory. DoubleCheck memoizes both factories per
 * component, so the first inject() creates the presenter and its model, and any later inject() on
 * the same component reuses them.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.MessageCenterContract;
import com.lanviza.www.mvp.model.home.HomeModel;
import com.lanviza.www.mvp.model.home.HomeModel_Factory;
import com.lanviza.www.mvp.presenter.home.HomePresenter;
import com.lanviza.www.mvp.presenter.home.HomePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component per HomeFragment, built from AppComponent and the fragment's view; the view type
 * is MessageCenterContract.MessageCenterView.
 */
public final class DaggerHomeComponent implements HomeComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The first get() runs HomeModel_Factory, and every later call returns that instance for the
     * life of this component.
     */
    private Provider<HomeModel> homeModelProvider;
    /**
     * Gives the builder's view back unchanged each time it is asked.
     */
    private Provider<MessageCenterContract.MessageCenterView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private CacheFactoryProvider cacheFactoryProvider;
    /**
     * Memoized like the model, so HomePresenterFactory runs at most once per component.
     */
    private Provider<HomePresenter> homePresenterProvider;

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager2 provideAppManager() {
            // Any null from AppComponent.appManager2() is rejected here with a
            // NullPointerException carrying this message.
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
         * Application goes to both the model factory and the presenter factory, so this accessor
         * can run twice when the first presenter is built.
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
         * Reads AppComponent.appManager(), typed AppManager, which is a different accessor from
         * appManager2() above; it is the presenter factory's last argument.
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
     * Keeps the AppComponent and view until build(). Each setter returns the same builder, so
     * calls can be chained in either order.
     */
    private static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;
        private MessageCenterContract.MessageCenterView view;
        Builder() {
        }

        @Override
        public HomeComponent build() {
            // The AppComponent test comes first: with both inputs missing, only the AppComponent
            // message is thrown.
            if (this.appComponent != null) {
                if (this.view != null) {
                    return new DaggerHomeComponent(this);
                }
                throw new IllegalStateException(MessageCenterContract.MessageCenterView.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        public Builder setAppComponent(AppComponent builder) {
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }
        public Builder setView(MessageCenterContract.MessageCenterView builder) {
            // Null is refused at once with NullPointerException, so build() can reach its view
            // error only when setView was never called.
            this.view = Preconditions.checkNotNull(builder);
            return this;
        }

        @Override
        public HomeComponent.Builder appComponent(AppComponent builder) {
            return setAppComponent(builder);
        }

        @Override
        public HomeComponent.Builder view(MessageCenterContract.MessageCenterView builder) {
            return setView(builder);
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * No caching here; each get() asks AppComponent.rxErrorHandler() again.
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

        /**
         * Gson is used only by the model factory.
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

        public ImageLoader2 provideImageLoader() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
    }

    /**
     * Reached only from Builder.build(), after both inputs passed their checks.
     */
    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The field assignments follow dependency order: the three providers the model needs, the
     * model provider, the view, and then the other three, with the presenter factory last.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Only providers are passed in, so no AppComponent accessor runs while the component is
        // being built.
        this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
        // The presenter factory receives six providers: model, view, error handler, Application,
        // image loader and the AppManager supplier.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) this.homeModelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.cacheFactoryProvider));
    }

    private HomeFragment injectHomeFragment(HomeFragment messageCenterFragment) {
        // The first call here builds the presenter and then the model it pulls; injecting a second
        // fragment through this component would hand over that same presenter.
        FragmentInjector.injectPresenter(messageCenterFragment, this.homePresenterProvider.get());
        return messageCenterFragment;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }
}
