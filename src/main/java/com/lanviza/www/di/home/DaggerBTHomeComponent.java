/*
 * Injects BTHomeFragment in two steps: first the cached presenter, built from a BTHomeModel, the
 * fragment's AdvertView and AppComponent services, then the AppComponent's image loader. Unlike
 * its sibling components, it keeps the AppComponent as a field, because inject reads the image
 * loader directly on every call. The model and the presenter are created lazily on the first
 * inject call and reused afterwards.
 */
package com.lanviza.www.di.home;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.feature.AdvertContract;
import com.lanviza.www.mvp.model.home.BTHomeModel;
import com.lanviza.www.mvp.model.home.BTHomeModelFactory;
import com.lanviza.www.mvp.presenter.home.BTHomePresenter;
import com.lanviza.www.mvp.presenter.home.BTHomePresenterFactory;
import com.lanviza.www.mvp.ui.fragment.home.BTHomeFragment;
import com.lanviza.www.mvp.ui.fragment.home.BTHomeFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one category page (BTHomeFragment), built from the app-wide AppComponent and the
 * page's view. The model and the presenter are cached per component; the page also gets the
 * image loader for its banners.
 */
public final class DaggerBTHomeComponent implements BTHomeComponent {
  /**
   * Kept beyond construction because inject fetches imageLoader from it each time it runs.
   */
  private final AppComponent appComponent;

  /**
   * The presenter is cached per component, so repeated inject calls hand over the same instance.
   */
  private final Provider<BTHomePresenter> presenterProvider;

  private DaggerBTHomeComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // The model is built lazily from the AppComponent getters on first request, and only once
    // thanks to DoubleCheck.
    Provider<BTHomeModel> modelProvider =
        DoubleCheck.provider(
            BTHomeModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Every factory input is a provider. The outer DoubleCheck limits presenter creation to one
    // per component.
    this.presenterProvider =
        DoubleCheck.provider(
            BTHomePresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static BTHomeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BTHomeFragment fragment) {
    // The presenter is injected first. Its first get() creates the model and then the presenter.
    FragmentInjector.injectPresenter(fragment, presenterProvider.get());
    // The image loader is not cached here; it is fetched anew on each inject call. A null value
    // throws NullPointerException with the given message instead of reaching the fragment.
    BTHomeFragmentInjector.setImageLoader(
        fragment,
        Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements BTHomeComponent.Builder {
    private AppComponent appComponent;

    private AdvertContract.AdvertView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException. Calling the setter again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AdvertContract.AdvertView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BTHomeComponent build() {
      // Throws IllegalStateException naming AppComponent or AdvertView when either was never
      // supplied. Each successful build() creates a separate component with its own caches.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            AdvertContract.AdvertView.class.getCanonicalName() + " must be set");
      }
      return new DaggerBTHomeComponent(this);
    }
  }
}
