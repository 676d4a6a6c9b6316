/*
 * Assembles CommentDetailPresenter objects for Dagger. The constructor, reached through create,
 * stores six providers, and every get() delegates to newInstance. newInstance builds the presenter
 * from the CommentDetailModel2 and CommentDetailView providers. It then uses
 * CommentDetailPresenterInjector to set the error handler, application, image loader and app
 * manager, in that sequence. Each get() returns a freshly constructed presenter.
 */
package com.lanviza.www.mvp.presenter.home;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract.CommentDetailModel2;
import com.lanviza.www.mvp.contract.feature.CommentDetailContract.CommentDetailView;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentDetailPresenterFactory implements Factory<CommentDetailPresenter> {
  /**
   * Carries the CommentDetailModel2 provider despite being named view; it feeds the first
   * constructor argument.
   */
  private final Provider<CommentDetailModel2> view;

  /**
   * Carries the CommentDetailView provider despite being named model; it feeds the second
   * constructor argument.
   */
  private final Provider<CommentDetailView> model;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommentDetailPresenterFactory(Provider<CommentDetailModel2> view,
      Provider<CommentDetailView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.view = view;
    this.model = model;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CommentDetailPresenter get() {
    // Hands all six stored providers to newInstance on every call, so no presenter is reused.
    return newInstance(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static CommentDetailPresenter newInstance(Provider<CommentDetailModel2> view,
      Provider<CommentDetailView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only model and view are passed in here. The four injected fields are written afterwards and
    // are therefore unset during construction.
    CommentDetailPresenter instance = new CommentDetailPresenter(view.get(), model.get());
    // Each provider is read exactly once per presenter, in the order error handler, application,
    // image loader, app manager; an exception from any of them aborts the build.
    CommentDetailPresenterInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CommentDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    CommentDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CommentDetailPresenterFactory create(Provider<CommentDetailModel2> view,
      Provider<CommentDetailView> model, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the providers without resolving them; resolution waits for get().
    return new CommentDetailPresenterFactory(
        view, model, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
