/*
 * Creates the dependency graph for MyPublishFragment. The Builder must receive an AppComponent and
 * a TradeNoopContract.TradeNoopView before build(). initialize() then turns AppComponent accessors
 * into providers and caches a MyPublishModel built from three of them. It also caches a
 * MyPublishPresenter built from the model, the view and four more providers. inject() passes the
 * fragment and that single presenter to FragmentInjector.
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
import com.lanviza.www.mvp.trade.TradeNoopContract;
import com.lanviza.www.mvp.model.transaction.MyPublishModel;
import com.lanviza.www.mvp.model.transaction.MyPublishModelFactory;
import com.lanviza.www.mvp.presenter.transaction.MyPublishPresenter;
import com.lanviza.www.mvp.presenter.transaction.PublishPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.transaction.MyPublishFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyPublishComponent implements MyPublishComponent {
	/**
	 * Returns the view given to the builder, unchanged, on every get().
	 */
	private javax.inject.Provider<TradeNoopContract.TradeNoopView> myPublishModule;
	private AppManagerFactory appManagerFactory;
	private GsonFactory gsonFactory;
	private ApplicationFactory applicationFactory;
	/**
	 * The first get() creates the model; later calls reuse it for as long as this component lives.
	 */
	private javax.inject.Provider<MyPublishModel> myPublishModel;
	private RxErrorHandlerFactory rxErrorHandlerFactory;
	private ImageLoaderFactory imageLoaderFactory;
	private RepositoryManagerFactory repositoryManagerFactory;
	/**
	 * Cached presenter; all fragments injected by this component receive this one instance.
	 */
	private javax.inject.Provider<MyPublishPresenter> myPublishPresenter;

	/**
	 * Runs initialize() straight away, so every provider exists before inject() can be called.
	 */
	private DaggerMyPublishComponent(Builder builder) {
		initialize(builder);
	}

	public static MyPublishComponent.Builder builder() {
		return new DaggerMyPublishComponent.Builder();
	}

	/**
	 * Suppresses the unchecked warning caused by the raw Provider cast in the presenter wiring.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// These three are referenced by the model factory in the next statement, so they have to
		// be assigned before it.
		this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
		this.gsonFactory = new GsonFactory(builder.appComponent);
		this.applicationFactory = new ApplicationFactory(builder.appComponent);
		this.myPublishModel =
				DoubleCheck.provider(MyPublishModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));

		// Wrapping the view as a provider lets the presenter factory take it alongside the other
		// providers.
		this.myPublishModule = InstanceFactory.create(builder.module);
		this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
		this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
		this.appManagerFactory = new AppManagerFactory(builder.appComponent);
		// Wired last: PublishPresenterFactory.create receives the model, the view and four
		// AppComponent-backed providers, all assigned above.
		this.myPublishPresenter =
				DoubleCheck.provider(
						PublishPresenterFactory.create(
								(javax.inject.Provider) myPublishModel, myPublishModule, rxErrorHandlerFactory, applicationFactory,
								imageLoaderFactory, appManagerFactory));
	}

	/**
	 * Draws from the cached provider each time, so repeated injection never builds a second
	 * MyPublishPresenter.
	 */
	@Override
	public void inject(MyPublishFragment fragment) {
        injectMyPublishFragment(fragment);
	}

    private MyPublishFragment injectMyPublishFragment(MyPublishFragment instance) {
        FragmentInjector.inject(instance, myPublishPresenter.get());
        return instance;
    }

	/**
	 * Both inputs are mandatory; a null argument to a setter throws NullPointerException at once,
	 * and a missing input throws IllegalStateException from build().
	 */
	private static final class Builder implements MyPublishComponent.Builder {
		private TradeNoopContract.TradeNoopView module;
		private AppComponent appComponent;

		@Override
		public MyPublishComponent.Builder view(TradeNoopContract.TradeNoopView module) {
			return setModule(module);
		}

		@Override
		public MyPublishComponent.Builder appComponent(AppComponent appComponent) {
			return setAppComponent(appComponent);
		}

		@Override
		public MyPublishComponent build() {
			// AppComponent is checked before the view, so with neither set the error names
			// AppComponent.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			if (module == null) {
				throw new IllegalStateException(TradeNoopContract.TradeNoopView.class.getCanonicalName() + " must be set");
			}
			return new DaggerMyPublishComponent(this);
		}

		/**
		 * Later calls overwrite the stored view.
		 */
		public Builder setModule(TradeNoopContract.TradeNoopView module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}


    /**
     * Like the other provider classes below, it forwards every get() to the AppComponent and
     * stores nothing.
     */
    private static class AppManagerFactory implements javax.inject.Provider<AppManager> {
		private final AppComponent appComponent;

		AppManagerFactory(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public AppManager get() {
			// Rejects a null from appManager() with the message shown.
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
	 * The image loader likewise goes to the presenter factory only.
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

	/**
	 * Passed to MyPublishModelFactory as the model's first dependency.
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
	 * Only the presenter factory takes this provider.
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
