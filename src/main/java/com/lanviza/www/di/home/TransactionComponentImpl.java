/*
 * Wires the transaction fragment. initialize() and injectTransactionFragment() only store an
 * AppComponent and a TransactionView, and build() refuses to continue until both are present. The
 * constructor chains a cached model into a cached presenter, and inject() hands that presenter to
 * the fragment through FragmentInjector. AppComponent values are reached through method
 * references, so nothing is fetched before the first inject().
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.TransactionContract;
import com.lanviza.www.mvp.model.home.TransactionModel;
import com.lanviza.www.mvp.model.home.TransactionModelFactory;
import com.lanviza.www.mvp.presenter.home.TransactionPresenter;
import com.lanviza.www.mvp.presenter.home.TransactionPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.TransactionFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the trades tab of the game detail screen; one instance per fragment, built from
 * the app-wide AppComponent and the fragment's view. The model and the presenter are cached per
 * component.
 */
public final class TransactionComponentImpl implements TransactionComponent {
  /**
   * This is the only state kept, since AppComponent is needed just while the constructor wires the
   * providers.
   */
  private final Provider<TransactionPresenter> presenterProvider;

  private TransactionComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // DoubleCheck builds one TransactionModel on first demand and reuses it for every later
    // presenter lookup.
    Provider<TransactionModel> modelProvider =
        DoubleCheck.provider(
            TransactionModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter reads the cached model via modelProvider::get and the view through a provider
    // that always returns the instance given to injectTransactionFragment().
    this.presenterProvider =
        DoubleCheck.provider(
            TransactionPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static TransactionComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TransactionFragment fragment) {
    // The first call creates the model and presenter; calling it again, even with another
    // fragment, hands over the same presenter.
    FragmentInjector.inject(fragment, presenterProvider.get());
  }

  private static final class Builder implements TransactionComponent.Builder {
    private AppComponent appComponent;

    private TransactionContract.TransactionView view;

    @Override
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder injectTransactionFragment(TransactionContract.TransactionView view) {
      // Only stores the view; nothing is injected until inject() runs. A null argument throws
      // NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TransactionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TransactionContract.TransactionView.class.getCanonicalName() + " must be set");
      }
      return new TransactionComponentImpl(this);
    }
  }
}
