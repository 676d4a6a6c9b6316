/*
 * Builds PlatformWithdrawalPresenter objects from six providers held by the factory. The instance
 * method get() and the static newPresenterInstance follow the same path. The model and view are
 * taken first and passed to the presenter constructor. The error handler, application, image
 * loader and app manager are then taken and written into the new presenter through
 * PlatformWithdrawalPresenterMembersInjector. Each call to get() constructs a new presenter, but
 * whether the dependencies are shared between presenters depends on the providers passed in.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.RechargeContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 平台提现模块
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlatformWithdrawalPresenterFactory implements Factory<PlatformWithdrawalPresenter> {
  // The providers are stored unresolved, so building the factory asks none of them for a value;
  // lookups happen only when get() runs.
  private final Provider<RechargeContract.Model> modelProvider;

  private final Provider<RechargeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PlatformWithdrawalPresenterFactory(Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Passes the stored providers to newPresenterInstance, so presenters built through the factory
  // and through the static method are assembled the same way.
  @Override
  public PlatformWithdrawalPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static alternative to the constructor; every call returns a new factory over the given
  // providers, and nothing is cached.
  public static PlatformWithdrawalPresenterFactory create(Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PlatformWithdrawalPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The order matters: only the model and view reach the constructor, and the other four values
  // are assigned after it returns, so code in the PlatformWithdrawalPresenter constructor still
  // sees those four fields as null.
  public static PlatformWithdrawalPresenter newPresenterInstance(
      Provider<RechargeContract.Model> modelProvider, Provider<RechargeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    PlatformWithdrawalPresenter instance = new PlatformWithdrawalPresenter(modelProvider.get(), viewProvider.get());
    // If any provider throws here, the exception propagates and the half-injected instance is
    // never returned.
    PlatformWithdrawalPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlatformWithdrawalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PlatformWithdrawalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlatformWithdrawalPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
