/*
 * Produces TaskCenterPresenter instances, typed against TaskContract, from six providers stored by
 * the constructor. get() and the static newPresenterInstance build presenters the same way. The
 * model and view go into the TaskCenterPresenter constructor. After that, the error handler,
 * application, image loader and app manager are fetched and set through
 * TaskCenterPresenterMembersInjector. Each get() call makes a new presenter, while sharing of
 * dependencies depends on the given providers.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.TaskContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 任务中心
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskCenterPresenterFactory implements Factory<TaskCenterPresenter> {
  // Stored as providers so that resolution is deferred to each get() call rather than done when
  // the factory is built.
  private final Provider<TaskContract.Model> modelProvider;

  private final Provider<TaskContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TaskCenterPresenterFactory(Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Delegates to the static builder, so both creation paths stay in step.
  @Override
  public TaskCenterPresenter get() {
    return newPresenterInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Static counterpart of the constructor that caches nothing and returns a new factory per call.
  public static TaskCenterPresenterFactory create(Provider<TaskContract.Model> modelProvider,
      Provider<TaskContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TaskCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Because only the model and view are constructor arguments, the four field-injected values are
  // null for the whole of the TaskCenterPresenter constructor and become available only after it
  // returns.
  public static TaskCenterPresenter newPresenterInstance(
      Provider<TaskContract.Model> modelProvider, Provider<TaskContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    TaskCenterPresenter instance = new TaskCenterPresenter(modelProvider.get(), viewProvider.get());
    // An exception from any provider here stops the build, and no presenter is returned.
    TaskCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TaskCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TaskCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TaskCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
