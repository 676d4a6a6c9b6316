/*
 * Makes a new ModifyPasswordPresenter per request, passing NicknameContract's model and view to
 * its constructor and then setting the error handler, Application, image loader and AppManager
 * through ModifyPasswordPresenterMembersInjector. The six providers are held from construction,
 * and each is read once per presenter built, model first and AppManager last. Because injection
 * happens after construction, the presenter's constructor cannot use those four fields.
 */
package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.NicknameContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class ModifyPasswordPresenterFactory implements dagger.internal.Factory<ModifyPasswordPresenter> {
  /**
   * The model and view providers are typed by NicknameContract, so whatever binds them must supply
   * that contract's Model and View2.
   */
  private final Provider<NicknameContract.Model> model;

  private final Provider<NicknameContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  public ModifyPasswordPresenterFactory(Provider<NicknameContract.Model> model,
                                        Provider<NicknameContract.View2> rootView,
                                        Provider<RxErrorHandler> errorHandler,
                                        Provider<Application> application,
                                        Provider<ImageLoader2> imageLoader,
                                        Provider<AppManager> appManager) {
    this.model = model;
    this.rootView = rootView;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
  }

  /**
   * Returns a distinct presenter per call, since nothing is cached in the factory.
   */
  public ModifyPasswordPresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static ModifyPasswordPresenterFactory create(Provider<NicknameContract.Model> model,
      Provider<NicknameContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    // Plain wrapper around the constructor.
    return new ModifyPasswordPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static ModifyPasswordPresenter createPresenter(Provider<NicknameContract.Model> model,
      Provider<NicknameContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    // If any provider throws, the exception leaves createPresenter and no presenter is returned.
    ModifyPasswordPresenter instance = new ModifyPasswordPresenter(model.get(), rootView.get());
    ModifyPasswordPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    ModifyPasswordPresenterMembersInjector.injectApplication(instance, application.get());
    ModifyPasswordPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    ModifyPasswordPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
