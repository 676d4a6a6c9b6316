/*
 * Creates SettingPresenter instances, typed against UpdateContract, from six providers captured at
 * construction. get() funnels into the static newPresenterInstance. That method resolves the model
 * and view for the SettingPresenter constructor. It then resolves the error handler, application,
 * image loader and app manager and writes them in through SettingPresenterMembersInjector. Every
 * get() yields a new presenter, and whether its dependencies are reused is decided by the
 * providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.UpdateContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  // Providers are kept unresolved until get(), so constructing this factory triggers no lookups.
  private final Provider<UpdateContract.Model> modelProvider;

  private final Provider<UpdateContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(Provider<UpdateContract.Model> modelProvider,
      Provider<UpdateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Uses the static builder with the stored providers, keeping instance-based and static creation
  // identical.
  @Override
  public SettingPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Equivalent to calling the constructor; a fresh factory is returned each time.
  public static SettingPresenterFactory create(Provider<UpdateContract.Model> modelProvider,
      Provider<UpdateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // The model and view are injected through the constructor; the remaining four are set
  // afterwards, so the SettingPresenter constructor cannot rely on them being non-null.
  public static SettingPresenter newPresenterInstance(Provider<UpdateContract.Model> modelProvider,
      Provider<UpdateContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), viewProvider.get());
    // Should a provider throw here, the exception escapes and the partially injected presenter is
    // never handed out.
    SettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
