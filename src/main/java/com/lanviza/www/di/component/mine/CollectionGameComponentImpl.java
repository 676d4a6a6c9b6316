/*
 * Supplies CollectionGameFragment with a presenter built from a CollectionGameModel, the
 * fragment's view and AppComponent services. The builder validates its two inputs, and the
 * constructor only arranges providers. The first inject call creates the model and then the
 * presenter through the factory's createPresenter method, and both are reused for the life of this
 * component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.mine.CollectionGameModel;
import com.lanviza.www.mvp.model.mine.CollectionGameModelFactory;
import com.lanviza.www.mvp.presenter.mine.CollectionGamePresenter;
import com.lanviza.www.mvp.presenter.mine.CollectionGamePresenter_Factory;
import com.lanviza.www.mvp.ui.fragment.mine.CollectionGameFragment;
import com.lanviza.www.mvp.user.CollectionGameContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the collected games tab; one instance per fragment, built from the app-wide AppComponent
 * and the fragment's view. The model and the presenter are cached per component.
 */
public final class CollectionGameComponentImpl implements CollectionGameComponent {
  /**
   * Only this cached presenter provider survives construction, so every inject call on this
   * component sees the same presenter.
   */
  private final Provider<CollectionGamePresenter> presenterProvider;

  private CollectionGameComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // repositoryManager, gson and application are read from the AppComponent lazily, when the
    // model is first needed. DoubleCheck ensures only one model exists per component.
    Provider<CollectionGameModel> modelProvider =
        DoubleCheck.provider(
            CollectionGameModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Creating the factory builds nothing yet, because every argument is a provider. The view,
    // already checked non-null by the builder, is wrapped so that it always yields that same
    // instance.
    CollectionGamePresenter_Factory factory =
        CollectionGamePresenter_Factory.create(
            modelProvider::get,
            InstanceFactory.create(builder.view),
            appComponent::rxErrorHandler,
            appComponent::application,
            appComponent::imageLoader,
            appComponent::appManager);
    // createPresenter serves as the provider method. DoubleCheck calls it at most once, so a
    // second inject reuses the presenter instead of creating another.
    this.presenterProvider = DoubleCheck.provider(factory::createPresenter);
  }

  public static CollectionGameComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CollectionGameFragment fragment) {
    // Calling get() here triggers model and presenter creation on first use, and the result is
    // handed to FragmentInjector.
    FragmentInjector.inject(fragment, presenterProvider.get());
  }

  private static final class Builder implements CollectionGameComponent.Builder {
    private AppComponent appComponent;

    private CollectionGameContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException. A later call overwrites the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CollectionGameContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CollectionGameComponent build() {
      // Both inputs are required. A missing one stops build() with IllegalStateException naming
      // its type, and a successful call returns a fresh component each time.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CollectionGameContract.View.class.getCanonicalName() + " must be set");
      }
      return new CollectionGameComponentImpl(this);
    }
  }
}
