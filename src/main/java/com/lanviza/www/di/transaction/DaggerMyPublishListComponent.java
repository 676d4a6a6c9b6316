/*
 * Supplies MyPublishListFragment with a MyPublishListPresenter. The Builder takes a
 * MyReleaseContract.MyReleaseView and an AppComponent, and build() refuses to continue unless both
 * are present. initialize() creates one provider per AppComponent accessor and a
 * DoubleCheck-cached MyPublishListModel fed by the repository manager, Gson and Application
 * providers. It also creates a cached presenter fed by the model, the view and four AppComponent
 * providers. Every inject() call passes the fragment and that one cached presenter to
 * FragmentInjector.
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
import com.lanviza.www.mvp.trade.MyReleaseContract;
import com.lanviza.www.mvp.model.transaction.MyPublishListModel;
import com.lanviza.www.mvp.model.transaction.MyPublishListModelFactory;
import com.lanviza.www.mvp.presenter.transaction.MyPublishListPresenter;
import com.lanviza.www.mvp.presenter.transaction.PublishListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.transaction.MyPublishListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyPublishListComponent implements MyPublishListComponent {
    /**
     * Cached: built on the first get(), after which the same MyPublishListModel is returned every
     * time.
     */
    private javax.inject.Provider<MyPublishListModel> myPublishListModel;

    private AppManagerFactory appManagerFactory;

    private GsonFactory gsonFactory;

    private ApplicationFactory applicationFactory;

    /**
     * Constant provider around the builder's view; get() returns that object and creates nothing.
     */
    private javax.inject.Provider<MyReleaseContract.MyReleaseView> myPublishListModule;

    private RxErrorHandlerFactory rxErrorHandlerFactory;

    private ImageLoaderFactory imageLoaderFactory;

    private RepositoryManagerFactory repositoryManagerFactory;

    /**
     * Cached presenter provider; it is only assigned at the end of initialize().
     */
    private javax.inject.Provider<MyPublishListPresenter> myPublishListPresenter;

    /**
     * Private and reached only through Builder.build(), after both inputs are known to be
     * non-null.
     */
    private DaggerMyPublishListComponent(Builder builder) {
        initialize(builder);
    }

    public static MyPublishListComponent.Builder builder() {
        return new DaggerMyPublishListComponent.Builder();
    }

    /**
     * Covers the unchecked conversion from casting myPublishListModel to a raw Provider below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Created before the model because MyPublishListModelFactory.create receives their current
        // values; assigning them later would pass null references.
        this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
        this.gsonFactory = new GsonFactory(builder.appComponent);
        this.applicationFactory = new ApplicationFactory(builder.appComponent);
        this.myPublishListModel =
        DoubleCheck.provider(
            MyPublishListModelFactory.create(
                this.repositoryManagerFactory, this.gsonFactory, this.applicationFactory));

        // The view provider and the remaining three factories follow, ahead of the presenter that
        // needs them.
        this.myPublishListModule = InstanceFactory.create(builder.module);
        this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
        this.appManagerFactory = new AppManagerFactory(builder.appComponent);
        // applicationFactory appears here as well as in the model wiring, so both read Application
        // through the same provider object.
        this.myPublishListPresenter =
        DoubleCheck.provider(
            PublishListPresenterFactory.create(
                (javax.inject.Provider) this.myPublishListModel,
                this.myPublishListModule,
                this.rxErrorHandlerFactory,
                this.applicationFactory,
                this.imageLoaderFactory,
                this.appManagerFactory));
    }

    /**
     * Repeated calls, even with different fragments, all receive the one cached presenter; this
     * component never creates a second one.
     */
    @Override
    public void inject(MyPublishListFragment fragment) {
        injectMyPublishListFragment(fragment);
    }

    /**
     * Returns the instance so it could be chained; inject() does not use the return value.
     */
    private MyPublishListFragment injectMyPublishListFragment(MyPublishListFragment instance) {
        FragmentInjector.inject(instance, this.myPublishListPresenter.get());
        return instance;
    }

    /**
     * Setters reject null immediately with NullPointerException; build() rejects a never-set input
     * with IllegalStateException.
     */
    private static final class Builder implements MyPublishListComponent.Builder {
        private MyReleaseContract.MyReleaseView module;

        private AppComponent appComponent;

        /**
         * Interface entry point that simply delegates to setModule, sharing its null check.
         */
        @Override
        public MyPublishListComponent.Builder view(MyReleaseContract.MyReleaseView view) {
            return setModule(view);
        }

        @Override
        public MyPublishListComponent.Builder appComponent(AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        @Override
        public MyPublishListComponent build() {
            // Example: calling build() after only view(...) throws here, naming AppComponent in
            // the message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(MyReleaseContract.MyReleaseView.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyPublishListComponent(this);
        }

        /**
         * Calling this again replaces the stored view; build() sees only the last one.
         */
        public Builder setModule(MyReleaseContract.MyReleaseView view) {
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }


    /**
     * Every provider class below holds just the AppComponent and calls one of its accessors on
     * each get(), keeping no result.
     */
    private static class AppManagerFactory implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null returned by appManager() fails here with NullPointerException and this
            // message.
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonFactory implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationFactory implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The image loader, app manager and error handler go only to the presenter factory, not the
     * model.
     */
    private static class ImageLoaderFactory implements javax.inject.Provider<ImageLoader2> {
        private final AppComponent appComponent;

        ImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader2 get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs the repository manager argument of MyPublishListModelFactory.create.
     */
    private static class RepositoryManagerFactory implements javax.inject.Provider<AppManager2> {
        private final AppComponent appComponent;

        RepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Consumed by PublishListPresenterFactory only.
     */
    private static class RxErrorHandlerFactory implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
