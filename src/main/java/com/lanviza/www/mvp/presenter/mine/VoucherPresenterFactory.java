/*
 * Assembles VoucherPresenter instances, typed against VoucherDaiContract, from six providers
 * captured when the factory is made. get() forwards to the static newPresenterInstance. That
 * method resolves the model and view for the VoucherPresenter constructor. It then resolves the
 * error handler, application, image loader and app manager and assigns them through
 * VoucherPresenterMembersInjector. Every get() returns a new presenter, and whether dependencies
 * repeat across presenters depends on the providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.VoucherDaiContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherPresenterFactory implements Factory<VoucherPresenter> {
  // Providers are stored unresolved, deferring every lookup to the moment a presenter is built.
  private final Provider<VoucherDaiContract.Model> modelProvider;

  private final Provider<VoucherDaiContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoucherPresenterFactory(Provider<VoucherDaiContract.Model> modelProvider,
      Provider<VoucherDaiContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Calls the static builder, so instance and static creation inject the same fields in the same
  // order.
  @Override
  public VoucherPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static alternative to the constructor; a separate factory is returned on each call.
  public static VoucherPresenterFactory create(Provider<VoucherDaiContract.Model> modelProvider,
      Provider<VoucherDaiContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new VoucherPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Only the model and view are constructor arguments, so the VoucherPresenter constructor runs
  // before the other four fields are set and sees them as null.
  public static VoucherPresenter newPresenterInstance(
      Provider<VoucherDaiContract.Model> modelProvider,
      Provider<VoucherDaiContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    VoucherPresenter instance = new VoucherPresenter(modelProvider.get(), viewProvider.get());
    // A throwing provider at this point ends the build, and the half-injected presenter is
    // discarded.
    VoucherPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VoucherPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VoucherPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VoucherPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
