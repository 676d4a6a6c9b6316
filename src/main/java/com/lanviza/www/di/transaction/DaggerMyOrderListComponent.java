/*
 * Assembles MyOrderListFragment's dependencies from an AppComponent and a
 * MyOrderContract.MyOrderView supplied through the Builder. initialize() creates the
 * AppComponent-backed providers first, then a cached MyOrderListModel, then a cached
 * MyOrderListPresenter. That presenter is built from the model, the view and four AppComponent
 * lookups. inject() hands the fragment and the presenter to FragmentInjector, and because of the
 * caching every injection through one component instance receives the same presenter object.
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
import com.lanviza.www.mvp.trade.MyOrderContract;
import com.lanviza.www.mvp.model.transaction.MyOrderListModel;
import com.lanviza.www.mvp.model.transaction.MyOrderListModelFactory;
import com.lanviza.www.mvp.presenter.transaction.MyOrderListPresenter;
import com.lanviza.www.mvp.presenter.transaction.OrderListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.transaction.MyOrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyOrderListComponent implements MyOrderListComponent {
    /**
     * Provider around the builder's view; it never creates anything and returns that one object on
     * every get().
     */
    private javax.inject.Provider<MyOrderContract.MyOrderView> myOrderListModule;
    private AppManagerFactory appManagerFactory;
    private GsonFactory gsonFactory;
    private ApplicationFactory applicationFactory;
    /**
     * DoubleCheck-wrapped, so MyOrderListModel is constructed on the first get() and reused
     * afterwards.
     */
    private javax.inject.Provider<MyOrderListModel> myOrderListModel;
    private RxErrorHandlerFactory rxErrorHandlerFactory;
    private ImageLoaderFactory imageLoaderFactory;
    private RepositoryManagerFactory repositoryManagerFactory;
    /**
     * Also DoubleCheck-wrapped; it stays null until initialize() reaches its last statement.
     */
    private javax.inject.Provider<MyOrderListPresenter> myOrderListPresenter;

    /**
     * Only reachable from Builder.build(), which guarantees both inputs are non-null before
     * initialize() runs.
     */
    private DaggerMyOrderListComponent(Builder builder) {
        initialize(builder);
    }
    public static MyOrderListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Needed because the model provider is passed as a raw Provider to the presenter factory
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Order matters: the model factory is given these three fields as they stand, so they must
        // hold their providers before the model line runs.
        this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new GsonFactory(builder.appComponent);
        this.applicationFactory = new ApplicationFactory(builder.appComponent);
        this.myOrderListModel =
        DoubleCheck.provider(
            MyOrderListModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));

        // The view provider and the three remaining factories must likewise exist before the
        // presenter is wired.
        this.myOrderListModule = InstanceFactory.create(builder.module);
        this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
        this.appManagerFactory = new AppManagerFactory(builder.appComponent);
        // applicationFactory is reused here, so the model and the presenter draw Application
        // through the same provider object.
        this.myOrderListPresenter =
        DoubleCheck.provider(
            OrderListPresenterFactory.create(
                (javax.inject.Provider) myOrderListModel, myOrderListModule, rxErrorHandlerFactory, applicationFactory,
                imageLoaderFactory, appManagerFactory));
    }

    /**
     * No new presenter per call: injecting the list fragment twice through one component passes
     * the identical MyOrderListPresenter both times.
     */
    @Override
    public void inject(MyOrderListFragment fragment) {
        injectMyOrderListFragment(fragment);
    }

    private MyOrderListFragment injectMyOrderListFragment(MyOrderListFragment instance) {
        FragmentInjector.inject(instance, myOrderListPresenter.get());
        return instance;
    }

    /**
     * Setters fail fast on null with NullPointerException; build() catches an input that was never
     * set with IllegalStateException.
     */
    private static final class Builder implements MyOrderListComponent.Builder {
        private MyOrderContract.MyOrderView module;
        private AppComponent appComponent;

        /**
         * Same as setModule, exposed under the interface's name.
         */
        @Override
        public MyOrderListComponent.Builder view(MyOrderContract.MyOrderView module) {
            return setModule(module);
        }

        @Override
        public MyOrderListComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public MyOrderListComponent build() {
            // Example: a builder given only the view fails here, with the message naming
            // AppComponent, before the view is even checked.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(MyOrderContract.MyOrderView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyOrderListComponent(this);
        }

        public Builder setModule(MyOrderContract.MyOrderView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Overwrites any earlier AppComponent; build() uses whichever was set last.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }


    /**
     * Each of these provider classes forwards get() to one AppComponent accessor and keeps no copy
     * of the result.
     */
    private static class AppManagerFactory implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null accessor result fails here with NullPointerException instead of being handed
            // on.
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

    /**
     * Feeds only the presenter; the model factory receives the repository, Gson and Application
     * providers but not this one.
     */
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
     * Like the image loader, used only by the presenter factory.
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
