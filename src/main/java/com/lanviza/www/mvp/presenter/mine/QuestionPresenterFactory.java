/*
 * Assembles QuestionPresenter instances, which are typed against SettingsContract, from six stored
 * providers. get() delegates to the static newPresenterInstance. That method asks for the model
 * and view and gives them to the QuestionPresenter constructor. It then fetches the error handler,
 * application, image loader and app manager and sets them through
 * QuestionPresenterMembersInjector. A new presenter is made on every get() call, while the sharing
 * of its dependencies is up to the supplied providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.SettingsContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionPresenterFactory implements Factory<QuestionPresenter> {
  // Held as providers, not values, so no dependency is resolved until a presenter is requested.
  private final Provider<SettingsContract.Model> modelProvider;

  private final Provider<SettingsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuestionPresenterFactory(Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Shares construction with newPresenterInstance, so both entry points inject the same fields in
  // the same order.
  @Override
  public QuestionPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static factory method that wraps the constructor; each call creates a separate factory.
  public static QuestionPresenterFactory create(Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new QuestionPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Constructor injection comes first and field injection second, so the four injected fields are
  // still null while the QuestionPresenter constructor runs.
  public static QuestionPresenter newPresenterInstance(
      Provider<SettingsContract.Model> modelProvider,
      Provider<SettingsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    QuestionPresenter instance = new QuestionPresenter(modelProvider.get(), viewProvider.get());
    // A provider that throws at this point aborts the whole build, and the partly filled presenter
    // is dropped.
    QuestionPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuestionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
