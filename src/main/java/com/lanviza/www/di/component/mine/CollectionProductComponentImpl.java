/*
 * Connects CollectionProductFragment to its presenter, which is built from a
 * CollectionProductModel, a TransactionContract.View and AppComponent services. The builder
 * gathers and validates the inputs, and the constructor arranges lazy providers. The first inject
 * call creates the model and the presenter through createPresenter, then keeps both for every
 * later inject on this component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.mine.CollectionProductModel;
import com.lanviza.www.mvp.model.mine.CollectionProductModelFactory;
import com.lanviza.www.mvp.presenter.mine.CollectionProductPresenter;
import com.lanviza.www.mvp.presenter.mine.CollectionProductPresenter_Factory;
import com.lanviza.www.mvp.ui.fragment.mine.CollectionProductFragment;
import com.lanviza.www.mvp.user.TransactionContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the collected trades tab; one instance per fragment, built from the app-wide AppComponent
 * and the fragment's view. The model and the presenter are cached per component.
 */
public final class CollectionProductComponentImpl implements CollectionProductComponent {
  /**
   * This provider is the component's only lasting field. Because it caches, all inject calls on
   * this component share one presenter.
   */
  private final Provider<CollectionProductPresenter> presenterProvider;

  private CollectionProductComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The AppComponent getters are captured as method references and invoked only when the model
    // is first requested. DoubleCheck then returns that single model on every request.
    Provider<CollectionProductModel> modelProvider =
        DoubleCheck.provider(
            CollectionProductModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The factory receives providers, not values, so nothing is constructed at this point. The
    // view slot gets a provider that always returns the builder's non-null view.
    CollectionProductPresenter_Factory factory =
        CollectionProductPresenter_Factory.create(
            modelProvider::get,
            InstanceFactory.create(builder.view),
            appComponent::rxErrorHandler,
            appComponent::application,
            appComponent::imageLoader,
            appComponent::appManager);
    // DoubleCheck wraps createPresenter so it runs at most once per component, even if inject is
    // called repeatedly.
    this.presenterProvider = DoubleCheck.provider(factory::createPresenter);
  }

  public static CollectionProductComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CollectionProductFragment fragment) {
    // The first get() builds the whole chain. FragmentInjector then receives the presenter for
    // this fragment.
    FragmentInjector.inject(fragment, presenterProvider.get());
  }

  private static final class Builder implements CollectionProductComponent.Builder {
    private AppComponent appComponent;

    private TransactionContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here rather than surfacing later inside
      // build() or the providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TransactionContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CollectionProductComponent build() {
      // Missing inputs are detected only at build(), which throws IllegalStateException naming the
      // unset type. Each successful build() creates an independent component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TransactionContract.View.class.getCanonicalName() + " must be set");
      }
      return new CollectionProductComponentImpl(this);
    }
  }
}
