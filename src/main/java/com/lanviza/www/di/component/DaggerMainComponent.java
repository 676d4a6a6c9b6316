/*
 * Wires MainActivity's presenter. The constructor builds a cached MainModel from AppComponent's
 * repository manager, Gson and application. It then builds a cached MainPresenter from that model,
 * the SignView and AppComponent's error handler, application, image loader and app manager. inject
 * passes the presenter to ActivityInjector. Builder collects both inputs and refuses to build
 * until they are set.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.SignContract;
import com.lanviza.www.mvp.model.MainModel;
import com.lanviza.www.mvp.model.MainModel_Factory;
import com.lanviza.www.mvp.presenter.MainPresenter;
import com.lanviza.www.mvp.presenter.MainPresenter_Factory;
import com.lanviza.www.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the main screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerMainComponent implements MainComponent {
  private final Provider<MainPresenter> presenterProvider;

  private DaggerMainComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // AppComponent is called only when the factory asks for a value. DoubleCheck keeps the first
    // model made and returns it on every later get().
    Provider<MainModel> modelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity activity) {
    // The first inject creates the model and the presenter. Later injects from the same component
    // pass the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private SignContract.SignView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SignContract.SignView view) {
      // Null is rejected here, and build() covers a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SignContract.SignView.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }
}
