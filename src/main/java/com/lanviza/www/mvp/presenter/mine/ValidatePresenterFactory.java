/*
 * Creates ValidatePresenter instances, typed against BindPhoneContract, from six stored providers.
 * get() relies on the static newPresenterInstance. That method takes the model and view for the
 * ValidatePresenter constructor. It then takes the error handler, application, image loader and
 * app manager and sets them via ValidatePresenterMembersInjector. Each get() call constructs a new
 * presenter, and the sharing of dependencies is left to the providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.BindPhoneContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidatePresenterFactory implements Factory<ValidatePresenter> {
  // Kept as providers so that no dependency is resolved at factory construction, only when get()
  // runs.
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ValidatePresenterFactory(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Reuses newPresenterInstance with the stored providers, keeping both creation paths the same.
  @Override
  public ValidatePresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static equivalent of the constructor; it returns a new factory per call without caching.
  public static ValidatePresenterFactory create(Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ValidatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The four values set after construction are null inside the ValidatePresenter constructor,
  // because only the model and view are passed to it.
  public static ValidatePresenter newPresenterInstance(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    ValidatePresenter instance = new ValidatePresenter(modelProvider.get(), viewProvider.get());
    // Any provider that throws here aborts construction, and the partial presenter is never
    // returned.
    ValidatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ValidatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ValidatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ValidatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
