/*
 * Injects EditNickNameActivity with a presenter assembled from an EditNickNameModel, a
 * FeedbackContract.View2 and AppComponent services. The view arrives through a builder setter
 * named module. The constructor sets up lazy, cached providers, so the first inject call creates
 * the model and then the presenter, and later calls reuse them.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.mine.EditNickNameModel;
import com.lanviza.www.mvp.model.mine.EditNickNameModelFactory;
import com.lanviza.www.mvp.presenter.mine.EditNickNamePresenter;
import com.lanviza.www.mvp.presenter.mine.EditNickNamePresenter_Factory;
import com.lanviza.www.mvp.ui.activity.mine.EditNickNameActivity;
import com.lanviza.www.mvp.user.FeedbackContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the edit-nickname screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerEditNickNameComponent implements EditNickNameComponent {
  /**
   * The cached presenter provider. Holding the only reference to the provider chain means the
   * AppComponent and the view are kept alive through it.
   */
  private final Provider<EditNickNamePresenter> presenterProvider;

  private DaggerEditNickNameComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model is created lazily from the AppComponent's repositoryManager, gson and application,
    // and only once because of DoubleCheck.
    Provider<EditNickNameModel> modelProvider =
        DoubleCheck.provider(
            EditNickNameModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The factory is created inline, and its createPresenter reference becomes the provider.
    // builder.module is the View2 instance passed to the presenter as its view.
    this.presenterProvider =
        DoubleCheck.provider(
            EditNickNamePresenter_Factory.create(
                modelProvider::get,
                InstanceFactory.create(builder.module),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager)::createPresenter);
  }

  public static EditNickNameComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EditNickNameActivity activity) {
    // On first use this creates model and presenter. ActivityInjector then receives the cached
    // presenter for the activity.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements EditNickNameComponent.Builder {
    private AppComponent appComponent;

    /**
     * Holds the screen's View2 even though it is named module. It is set only through module(...)
     * and is required by build().
     */
    private FeedbackContract.View2 module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null input fails immediately with NullPointerException, so build() need only test for a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(FeedbackContract.View2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public EditNickNameComponent build() {
      // Throws IllegalStateException naming AppComponent or FeedbackContract.View2 when either was
      // not supplied. Otherwise it returns a new, independent component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            FeedbackContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNickNameComponent(this);
    }
  }
}
