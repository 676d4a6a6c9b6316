/*
 * Builds the object graph for MyOrderFragment. A Builder collects an AppComponent and a
 * TradeEmptyContract.TradeEmptyView, and build() checks that both are set. initialize() then wires
 * providers in dependency order: first the AppComponent-backed factories, then MyOrderModel, then
 * MyOrderPresenter. The model and the presenter are wrapped by DoubleCheck, so one component
 * instance creates each at most once and hands the same presenter to every fragment passed to
 * inject().
 */
package com.lanviza.www.di.transaction;

import android.app.Application;

import com.google.gson.Gson;
import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.arms.integration.RepositoryManager;
import com.lanviza.arms.manager.AppManager2;
import com.lanviza.www.mvp.trade.TradeEmptyContract;
import com.lanviza.www.mvp.model.transaction.MyOrderModel;
import com.lanviza.www.mvp.model.transaction.MyOrderModelFactory;
import com.lanviza.www.mvp.presenter.transaction.MyOrderPresenter;
import com.lanviza.www.mvp.presenter.transaction.OrderPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.transaction.MyOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyOrderComponent implements MyOrderComponent {

    /**
     * Cached model provider: the first get() builds MyOrderModel from the three
     * AppComponent-backed factories, and every later call returns that same object for the life of
     * this component.
     */
    private javax.inject.Provider<MyOrderModel> myOrderModel;
    private AppManagerFactory appManagerFactory;
    private GsonFactory gsonFactory;
    private ApplicationFactory applicationFactory;
    private javax.inject.Provider<TradeEmptyContract.TradeEmptyView> myOrderModule;
    private RxErrorHandlerFactory rxErrorHandlerFactory;
    private ImageLoaderFactory imageLoaderFactory;
    private RepositoryManagerFactory repositoryManagerFactory;
    /**
     * Cached like the model, so one component yields one MyOrderPresenter no matter how many times
     * it is requested.
     */
    private javax.inject.Provider<MyOrderPresenter> myOrderPresenter;

    /**
     * Private, so Builder.build() is the only way in, and it runs only after both inputs have
     * passed its null checks.
     */
    private DaggerMyOrderComponent(Builder builder) {
        initialize(builder);
    }
    public static MyOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The raw Provider cast on the model below produces the unchecked warning this annotation
     * silences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The model's three inputs are assigned first because MyOrderModelFactory.create reads
        // these fields at the moment it is called; moving them below would hand it nulls.
        this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new GsonFactory(builder.appComponent);
        this.applicationFactory = new ApplicationFactory(builder.appComponent);
        this.myOrderModel =
        DoubleCheck.provider(
            MyOrderModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));

        this.myOrderModule = InstanceFactory.create(builder.module);
        this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
        this.appManagerFactory = new AppManagerFactory(builder.appComponent);
        // Built last because OrderPresenterFactory.create takes six of the providers set above;
        // any field not yet assigned at this point would be passed as null.
        this.myOrderPresenter =
        DoubleCheck.provider(
            OrderPresenterFactory.create(
                (javax.inject.Provider) myOrderModel, myOrderModule, rxErrorHandlerFactory, applicationFactory,
                imageLoaderFactory, appManagerFactory));
    }

    /**
     * Every call draws from the cached presenter provider, so two fragments injected through one
     * component share a single MyOrderPresenter; this component never builds a second one.
     */
    @Override
    public void inject(MyOrderFragment fragment) {
        injectMyOrderFragment(fragment);
    }

    private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
        FragmentInjector.inject(instance, myOrderPresenter.get());
        return instance;
    }

    /**
     * Collects the two required inputs: the setters throw NullPointerException on a null argument
     * right away, while build() reports an input that was never supplied.
     */
    private static final class Builder implements MyOrderComponent.Builder {
        private TradeEmptyContract.TradeEmptyView module;
        private AppComponent appComponent;

        @Override
        public MyOrderComponent.Builder view(TradeEmptyContract.TradeEmptyView module) {
            return setModule(module);
        }

        @Override
        public MyOrderComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public MyOrderComponent build() {
            // The AppComponent check runs first, so a builder missing both inputs fails with the
            // AppComponent message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(TradeEmptyContract.TradeEmptyView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyOrderComponent(this);
        }

        /**
         * A second call replaces the earlier view; only the last value reaches the component.
         */
        public Builder setModule(TradeEmptyContract.TradeEmptyView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Keeps only the AppComponent and asks it again on every get(); no result is stored here.
     */
    private static class AppManagerFactory implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from appManager() is turned into a NullPointerException carrying this message
            // rather than being returned.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonFactory implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationFactory implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderFactory implements javax.inject.Provider<ImageLoader2> {
        private final AppComponent appComponent;

        ImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader2 get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager that MyOrderModelFactory takes as its first argument; like
     * its siblings it queries the AppComponent on each call.
     */
    private static class RepositoryManagerFactory implements javax.inject.Provider<AppManager2> {
        private final AppComponent appComponent;

        RepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its error handler reaches the presenter factory only, not the model.
     */
    private static class RxErrorHandlerFactory implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
