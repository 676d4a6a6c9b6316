/*
 * Dagger Factory that builds an AgentWebPresenter. It holds one Provider per dependency, and each
 * get() builds a new presenter: the model and view go to the constructor, then the four remaining
 * fields are set through AgentWebPresenter_MembersInjector. The six providers appear in the same
 * order in the constructor, create and provideInstance, so a new dependency has to be added at the
 * same position in all three.
 */
package com.lanviza.www.mvp.presenter;

import android.app.Application;

import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.integration.AppManager;
import com.lanviza.www.mvp.contract2.ShareContract.ShareModel;
import com.lanviza.www.mvp.contract2.ShareContract.ShareView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgentWebPresenter_Factory implements Factory<AgentWebPresenter> {
  /**
   * Providers are stored rather than their values, so each get() asks them again. Whether that
   * returns a shared object or a fresh one depends on the provider.
   */
  private final Provider<ShareModel> agentWebModelProvider;

  private final Provider<ShareView> agentWebViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgentWebPresenter_Factory(
      Provider<ShareModel> agentWebModelProvider,
      Provider<ShareView> agentWebViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.agentWebModelProvider = agentWebModelProvider;
    this.agentWebViewProvider = agentWebViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so both ways of building
   * the presenter behave the same.
   */
  @Override
  public AgentWebPresenter get() {
    return provideInstance(
        agentWebModelProvider,
        agentWebViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only wraps the six providers. No provider is called here, so nothing is built until get().
   */
  public static AgentWebPresenter_Factory create(
      Provider<ShareModel> agentWebModelProvider,
      Provider<ShareView> agentWebViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgentWebPresenter_Factory(
        agentWebModelProvider,
        agentWebViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static AgentWebPresenter provideInstance(
      Provider<ShareModel> agentWebModelProvider,
      Provider<ShareView> agentWebViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Model and view must be passed to the constructor because BasePresenter takes them there. The
    // injector calls come afterwards, so these fields are unset during construction. The four
    // calls write distinct fields, so their order between themselves has no effect.
    AgentWebPresenter instance =
        new AgentWebPresenter(agentWebModelProvider.get(), agentWebViewProvider.get());
    AgentWebPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgentWebPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AgentWebPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgentWebPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
