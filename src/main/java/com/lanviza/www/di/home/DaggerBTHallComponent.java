/*
 * Gives BTHallFragment its presenter, which is built from a BTHallModel, the fragment's
 * GameListView and AppComponent services. The builder validates both inputs, and the constructor
 * sets up lazy providers. The model and the presenter are created on the first inject call and
 * reused on later calls to the same component, while each build() produces independent instances.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.GameListContract;
import com.lanviza.www.mvp.model.home.BTHallModel;
import com.lanviza.www.mvp.model.home.BTHallModelFactory;
import com.lanviza.www.mvp.presenter.home.BTHallPresenter;
import com.lanviza.www.mvp.presenter.home.BTHallPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.BTHallFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one game hall page (a category), built from the app-wide AppComponent and the page's
 * view. The model and the presenter are cached per component.
 */
public final class DaggerBTHallComponent implements BTHallComponent {
  /**
   * The component keeps only this provider, so all inject calls on one component share one
   * presenter.
   */
  private final Provider<BTHallPresenter> presenterProvider;

  private DaggerBTHallComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The AppComponent getters are captured, not called, here. They run when the presenter first
    // requests the model, and DoubleCheck keeps that one model.
    Provider<BTHallModel> modelProvider =
        DoubleCheck.provider(
            BTHallModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter factory gets providers for every input, the model through its cached provider.
    // The outer DoubleCheck ensures the presenter is created only once.
    this.presenterProvider =
        DoubleCheck.provider(
            BTHallPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static BTHallComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BTHallFragment fragment) {
    // get() triggers lazy creation on the first call. FragmentInjector.injectPresenter then
    // receives the presenter for this fragment.
    FragmentInjector.injectPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements BTHallComponent.Builder {
    private AppComponent appComponent;

    private GameListContract.GameListView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException on null right away, leaving build() to catch only inputs that
      // were never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(GameListContract.GameListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BTHallComponent build() {
      // Either missing input makes build() throw IllegalStateException naming the type. Otherwise
      // a new DaggerBTHallComponent is returned.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            GameListContract.GameListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBTHallComponent(this);
    }
  }
}
