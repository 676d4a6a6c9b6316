package com.lanviza.www.mvp.presenter.mine;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.user.VoucherContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GiftVoucherPresenter, wired to VoucherContract's model and
 * view and filled through GiftVoucherPresenterMembersInjector.
 */
@SuppressWarnings("all")
public final class GiftVoucherPresenterFactory implements dagger.internal.Factory<GiftVoucherPresenter> {
  private final Provider<VoucherContract.Model> model;

  private final Provider<VoucherContract.View2> rootView;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader2> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Stores the providers without calling them, so nothing is created until get() and every get()
   * produces a separate presenter.
   */
  public GiftVoucherPresenterFactory(Provider<VoucherContract.Model> model,
                                     Provider<VoucherContract.View2> rootView,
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

  public GiftVoucherPresenter get() {
    return createPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  public static GiftVoucherPresenterFactory create(Provider<VoucherContract.Model> model,
      Provider<VoucherContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    return new GiftVoucherPresenterFactory(model, rootView, errorHandler, application, imageLoader, appManager);
  }

  /**
   * The constructor receives only model and view; the other four dependencies are injected
   * afterwards, so they are unset during construction. A throwing provider aborts creation.
   */
  public static GiftVoucherPresenter createPresenter(Provider<VoucherContract.Model> model,
      Provider<VoucherContract.View2> rootView, Provider<RxErrorHandler> errorHandler,
      Provider<Application> application, Provider<ImageLoader2> imageLoader,
      Provider<AppManager> appManager) {
    GiftVoucherPresenter instance = new GiftVoucherPresenter(model.get(), rootView.get());
    GiftVoucherPresenterMembersInjector.injectErrorHandler(instance, errorHandler.get());
    GiftVoucherPresenterMembersInjector.injectApplication(instance, application.get());
    GiftVoucherPresenterMembersInjector.injectImageLoader(instance, imageLoader.get());
    GiftVoucherPresenterMembersInjector.injectAppManager(instance, appManager.get());
    return instance;
  }
}
