/*
 * Creates the MessagePresenter for a MessageActivity from an AppComponent and an UnreadBadgeView.
 * The builder checks both inputs, then initialize() builds one provider per AppComponent accessor
 * and hands them to the MessageModel and MessagePresenter factories. Those two factories are
 * wrapped in DoubleCheck, so one component yields one model and one presenter, built lazily when
 * inject() first asks for the presenter.
 */
package com.lanviza.www.di.home;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.contract.feature.UnreadBadgeContract;
import com.lanviza.www.mvp.model.home.MessageModel;
import com.lanviza.www.mvp.model.home.MessageModel_Factory;
import com.lanviza.www.mvp.presenter.home.MessagePresenter;
import com.lanviza.www.mvp.presenter.home.MessagePresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.MessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component per MessageActivity, built from AppComponent and a
 * UnreadBadgeContract.UnreadBadgeView.
 */
public final class DaggerMessageComponent implements MessageComponent {
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck runs MessageModel_Factory on the first get() and returns the cached model
     * afterwards.
     */
    private Provider<MessageModel> messageModelProvider;
    /**
     * Each get() returns the same view object that was passed to setView.
     */
    private Provider<UnreadBadgeContract.UnreadBadgeView> viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private CacheFactoryProvider cacheFactoryProvider;
    /**
     * Memoized too, so two inject() calls on this component share a presenter.
     */
    private Provider<MessagePresenter> messagePresenterProvider;

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * No caching: each get() calls AppComponent.appManager2(), which only the model factory
         * consumes.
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

        public Application provideApplication() {
            // Application is needed by both factories, so this can run twice while the first
            // presenter is built.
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
         * Reads AppComponent.appManager(), an AppManager and not the AppManager2 from the provider
         * above; it becomes the presenter factory's last argument.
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
     * Collects the AppComponent and view in any order; build() must be the final call.
     */
    private static final class Builder implements MessageComponent.Builder {
        private AppComponent appComponent;
        private UnreadBadgeContract.UnreadBadgeView view;
        Builder() {
        }

        @Override
        public MessageComponent build() {
            // AppComponent is tested first, so when neither input is set the exception names
            // AppComponent.
            if (this.appComponent != null) {
                if (this.view != null) {
                    return new DaggerMessageComponent(this);
                }
                throw new IllegalStateException(UnreadBadgeContract.UnreadBadgeView.class.getCanonicalName() + " must be set");
            }
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        public Builder setAppComponent(AppComponent builder) {
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }
        public Builder setView(UnreadBadgeContract.UnreadBadgeView builder) {
            // A null view throws NullPointerException here, so build() reports the view as missing
            // only when setView never ran.
            this.view = Preconditions.checkNotNull(builder);
            return this;
        }

        @Override
        public MessageComponent.Builder appComponent(AppComponent builder) {
            return setAppComponent(builder);
        }

        @Override
        public MessageComponent.Builder view(UnreadBadgeContract.UnreadBadgeView builder) {
            return setView(builder);
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provideErrorHandler() {
            // A null from the AppComponent becomes a NullPointerException with this message.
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
         * Gson goes only to the model factory.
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
     * Private, so each instance comes from Builder.build() after both null checks.
     */
    private DaggerMessageComponent(Builder builder) {
        initialize(builder);
    }

    public static MessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Every provider is assigned before the factory that consumes it. Reordering so that a factory
     * line came first would hand that factory a null field.
     */
    private void initialize(Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory captures three providers but nothing is fetched from AppComponent yet.
        this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(this.appManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
        // The presenter factory receives the model, view, error handler, Application, image loader
        // and AppManager providers, in that order.
        this.messagePresenterProvider = DoubleCheck.provider(MessagePresenterFactory.create((Provider) this.messageModelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.cacheFactoryProvider));
    }

    private MessageActivity injectMessageActivity(MessageActivity messageActivity) {
        // The first call builds the presenter and then its model; any later call through this
        // component passes the same presenter.
        ActivityInjector.injectPresenter(messageActivity, this.messagePresenterProvider.get());
        return messageActivity;
    }

    @Override
    public void inject(MessageActivity messageActivity) {
        injectMessageActivity(messageActivity);
    }
}
