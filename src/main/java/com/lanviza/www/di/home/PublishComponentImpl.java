/*
 * Wires the publish activity. The Builder requires an AppComponent and a ReportView, and the
 * constructor links a cached model into a cached presenter. inject() gives the activity that
 * presenter and an image loader. Every dependency is a provider or method reference, so nothing is
 * created or fetched from AppComponent before the first inject() call.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.ActivityInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.ReportContract;
import com.lanviza.www.mvp.model.home.PublishModel;
import com.lanviza.www.mvp.model.home.PublishModelFactory;
import com.lanviza.www.mvp.presenter.home.PublishPresenter;
import com.lanviza.www.mvp.presenter.home.PublishPresenterFactory;
import com.lanviza.www.mvp.ui.activity.home.PublishActivity;
import com.lanviza.www.mvp.ui.activity.home.PublishActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the publish-comment screen; one instance per activity, built from the app-wide
 * AppComponent and the screen's view. The model and the presenter are cached per component.
 */
public final class PublishComponentImpl implements PublishComponent {
  /**
   * Kept as a field because inject() asks it for the image loader each time; the loader itself is
   * not cached by this component.
   */
  private final AppComponent appComponent;

  private final Provider<PublishPresenter> presenterProvider;

  private PublishComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    // The model factory receives deferred AppComponent lookups, and DoubleCheck makes the first
    // PublishModel built the only one for this component.
    Provider<PublishModel> modelProvider =
        DoubleCheck.provider(
            PublishModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter gets the cached model through modelProvider::get and the builder's ReportView
    // through a provider that always returns that instance.
    this.presenterProvider =
        DoubleCheck.provider(
            PublishPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static PublishComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PublishActivity activity) {
    // The first call builds the model and presenter, and repeated calls on this component hand
    // over the same presenter.
    ActivityInjector.inject(activity, presenterProvider.get());
    // This runs after the presenter step and fetches the loader from AppComponent afresh on every
    // call.
    PublishActivityInjector.injectImageLoader(activity, appComponent.imageLoader());
  }

  private static final class Builder implements PublishComponent.Builder {
    private AppComponent appComponent;

    private ReportContract.ReportView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ReportContract.ReportView view) {
      // A null view throws NullPointerException at once, and calling this again replaces the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PublishComponent build() {
      // Checked before the view, so if both are unset the error names
      // com.lanviza.arms.di.component.AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ReportContract.ReportView.class.getCanonicalName() + " must be set");
      }
      return new PublishComponentImpl(this);
    }
  }
}
