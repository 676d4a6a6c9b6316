/*
 * Wires AgentWebActivity's presenter. The constructor builds a cached AgentWebModel from
 * AppComponent's repository manager, Gson and application. It then builds a cached
 * AgentWebPresenter from that model, the ShareView given to activityModule, and AppComponent's
 * error handler, application, image loader and app manager. inject passes the presenter to
 * ActivityInjector, and Builder refuses to build until both inputs are set.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.ShareContract;
import com.lanviza.www.mvp.model.AgentWebModel;
import com.lanviza.www.mvp.model.AgentWebModel_Factory;
import com.lanviza.www.mvp.presenter.AgentWebPresenter;
import com.lanviza.www.mvp.presenter.AgentWebPresenter_Factory;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the in-app web page; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final Provider<AgentWebPresenter> presenterProvider;

  private DaggerActivityComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // AppComponent is called only when the factory asks for a value. DoubleCheck keeps the first
    // model made and returns it on every later get().
    Provider<AgentWebModel> modelProvider =
        DoubleCheck.provider(
            AgentWebModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider =
        DoubleCheck.provider(
            AgentWebPresenter_Factory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AgentWebActivity activity) {
    // The first inject builds the model and the presenter. A second inject from the same
    // component, even into another activity, gets the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements ActivityComponent.Builder {
    private AppComponent appComponent;

    private ShareContract.ShareView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activityModule(ShareContract.ShareView view) {
      // Null is rejected here, and build() covers a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ShareContract.ShareView.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}
