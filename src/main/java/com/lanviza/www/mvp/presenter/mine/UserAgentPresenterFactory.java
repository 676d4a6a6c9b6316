/*
 * Builds UserAgentPresenter instances, typed against UserAgentContract, from six providers saved
 * by the constructor. get() hands off to the static newPresenterInstance. That method resolves the
 * model and view and passes them into the UserAgentPresenter constructor. It then resolves the
 * error handler, application, image loader and app manager and injects them through
 * UserAgentPresenterMembersInjector. A fresh presenter comes out of every get(), and the providers
 * decide whether its dependencies are shared.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.UserAgentContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAgentPresenterFactory implements Factory<UserAgentPresenter> {
  // Providers are held rather than values, so nothing is looked up until a presenter is requested.
  private final Provider<UserAgentContract.Model> modelProvider;

  private final Provider<UserAgentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserAgentPresenterFactory(Provider<UserAgentContract.Model> modelProvider,
      Provider<UserAgentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Goes through the static builder, so get() and direct static calls inject identically.
  @Override
  public UserAgentPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static wrapper around the constructor; each call yields an independent factory.
  public static UserAgentPresenterFactory create(Provider<UserAgentContract.Model> modelProvider,
      Provider<UserAgentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UserAgentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The constructor gets only the model and view, so the four field-injected dependencies are
  // still null while the UserAgentPresenter constructor executes.
  public static UserAgentPresenter newPresenterInstance(
      Provider<UserAgentContract.Model> modelProvider,
      Provider<UserAgentContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    UserAgentPresenter instance = new UserAgentPresenter(modelProvider.get(), viewProvider.get());
    // If a provider throws at this step, the partly injected presenter is discarded and the
    // exception reaches the caller.
    UserAgentPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserAgentPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserAgentPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserAgentPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
