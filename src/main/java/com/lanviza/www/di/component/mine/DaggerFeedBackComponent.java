/*
 * Injects FeedBackActivity with a presenter made from a FeedBackModel, a CodeContract.View2 and
 * AppComponent services. The builder's module(...) setter fills the view field. Construction only
 * links providers, so the first inject call creates the model and then the presenter through
 * createPresenter, and both are reused afterwards on this component.
 */
package com.lanviza.www.di.component.mine;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.model.mine.FeedBackModel;
import com.lanviza.www.mvp.model.mine.FeedBackModelFactory;
import com.lanviza.www.mvp.presenter.mine.FeedBackPresenter;
import com.lanviza.www.mvp.presenter.mine.FeedBackPresenter_Factory;
import com.lanviza.www.mvp.ui.activity.mine.FeedBackActivity;
import com.lanviza.www.mvp.user.CodeContract;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the feedback screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class DaggerFeedBackComponent implements FeedBackComponent {
  /**
   * This cached provider is the only state the component keeps, so every inject call shares a
   * single presenter.
   */
  private final Provider<FeedBackPresenter> presenterProvider;

  private DaggerFeedBackComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The model's dependencies are pulled from the AppComponent only when the model is first
    // needed. DoubleCheck keeps the single result.
    Provider<FeedBackModel> modelProvider =
        DoubleCheck.provider(
            FeedBackModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Nothing is instantiated when the factory is built. The view is wrapped as a provider that
    // always returns the builder's instance.
    FeedBackPresenter_Factory factory =
        FeedBackPresenter_Factory.create(
            modelProvider::get,
            InstanceFactory.create(builder.view),
            appComponent::rxErrorHandler,
            appComponent::application,
            appComponent::imageLoader,
            appComponent::appManager);
    // DoubleCheck runs createPresenter at most once, so repeated inject calls do not create new
    // presenters.
    this.presenterProvider = DoubleCheck.provider(factory::createPresenter);
  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeedBackActivity activity) {
    // The first get() builds the model and the presenter. ActivityInjector receives the cached
    // presenter for the activity.
    ActivityInjector.inject(activity, presenterProvider.get());
  }

  private static final class Builder implements FeedBackComponent.Builder {
    private AppComponent appComponent;

    private CodeContract.View2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setter is named module but stores the view. A null argument throws NullPointerException
     * immediately.
     */
    @Override
    public Builder module(CodeContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // Reports a never-set input as IllegalStateException naming its type. A successful call
      // creates a separate component each time.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CodeContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }
  }
}
