/*
 * Wires the splash screen's presenter to SplashActivity. The builder collects the AppComponent and
 * the screen's view. The constructor turns them into a chain of providers, and inject hands the
 * activity its presenter. Nothing is built until the first inject call. After that, the model and
 * the presenter are reused for every later inject on the same component, while each build() call
 * yields a separate component with its own instances.
 */
package com.lanviza.www.di.component;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract2.SplashContract;
import com.lanviza.www.mvp.model.SplashModel;
import com.lanviza.www.mvp.model.SplashModel_Factory;
import com.lanviza.www.mvp.presenter.SplashPresenter;
import com.lanviza.www.mvp.presenter.SplashPresenter_Factory;
import com.lanviza.www.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the splash screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * This is the only state kept after construction. The AppComponent and the view stay reachable
   * only through the method references and the InstanceFactory held inside this provider chain.
   */
  private final Provider<SplashPresenter> presenterProvider;

  private DaggerSplashComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The AppComponent getters are passed as method references, so they are called when the model
    // is first created, not here. DoubleCheck keeps that first model, so the presenter below
    // always receives one shared instance.
    Provider<SplashModel> modelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    // The first call creates the model and then the presenter. Later calls on this component pass
    // the same presenter to ActivityInjector.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private SplashContract.SplashView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, so build() only has to
      // detect a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SplashContract.SplashView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashComponent build() {
      // The two setters may be called in any order. build() checks both and throws
      // IllegalStateException naming whichever type was never set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SplashContract.SplashView.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }
}
