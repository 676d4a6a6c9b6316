/*
 * Gives BTOpenServiceListFragment its presenter, which is built from a BTOpenServiceListModel, an
 * OpenContract.OpenView and AppComponent services. The builder collects and checks both inputs,
 * and the constructor only links providers. The first inject call creates the model and then the
 * presenter, and later injects on the same component reuse them.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.OpenContract;
import com.lanviza.www.mvp.model.home.BTOpenServiceListModel;
import com.lanviza.www.mvp.model.home.BTOpenServiceListModelFactory;
import com.lanviza.www.mvp.presenter.home.BTOpenServiceListPresenter;
import com.lanviza.www.mvp.presenter.home.BTOpenServiceListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.BTOpenServiceListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one open-service list page, built from the app-wide AppComponent and the page's
 * view. The model and the presenter are cached per component.
 */
public final class DaggerBTOpenServiceListComponent implements BTOpenServiceListComponent {
  /**
   * The only retained state. Because the provider caches, one presenter serves every inject call
   * on this component.
   */
  private final Provider<BTOpenServiceListPresenter> presenterProvider;

  private DaggerBTOpenServiceListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // repositoryManager, gson and application are fetched from the AppComponent only when the
    // model is first created. DoubleCheck then returns that one model thereafter.
    Provider<BTOpenServiceListModel> modelProvider =
        DoubleCheck.provider(
            BTOpenServiceListModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter factory receives the cached model provider, a fixed-instance provider for the
    // view and AppComponent getters. The outer DoubleCheck makes presenter creation happen once.
    this.presenterProvider =
        DoubleCheck.provider(
            BTOpenServiceListPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static BTOpenServiceListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BTOpenServiceListFragment fragment) {
    // The first get() builds the provider chain's objects. injectPresenter then passes the
    // presenter to the fragment.
    FragmentInjector.injectPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements BTOpenServiceListComponent.Builder {
    private AppComponent appComponent;

    private OpenContract.OpenView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null input throws NullPointerException immediately, so bad arguments fail at the setter
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OpenContract.OpenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BTOpenServiceListComponent build() {
      // build() requires both inputs, throwing IllegalStateException with the missing type's name.
      // Repeated calls each return a new component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            OpenContract.OpenView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBTOpenServiceListComponent(this);
    }
  }
}
