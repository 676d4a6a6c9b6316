/*
 * Wires RecordListFragment's presenter. The constructor builds a cached model provider from
 * AppComponent's repository manager, Gson and application. It then builds a cached presenter
 * provider from that model, the view, and AppComponent's error handler, application, image loader
 * and app manager. inject passes the presenter to FragmentInjector. Builder collects the two
 * inputs and refuses to build until both are set.
 */
package com.lanviza.www.component.rebate;

import com.lanviza.arms.base.FragmentInjector;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.www.mvp.contract.RebateRecordContract;
import com.lanviza.www.mvp.model.rebate.RecordListModel;
import com.lanviza.www.mvp.model.rebate.RecordListModelFactory;
import com.lanviza.www.mvp.presenter.rebate.RecordListPresenter;
import com.lanviza.www.mvp.presenter.rebate.RecordListPresenterFactory;
import com.lanviza.www.mvp.ui.fragment.rebate.RecordListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for one rebate record list (RecordListFragment), built from the app-wide
 * AppComponent and the list's view. The model and the presenter are cached per component.
 */
public final class DaggerRecordListComponent implements RecordListComponent {
  private final Provider<RecordListPresenter> presenterProvider;

  private DaggerRecordListComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The method references delay every AppComponent call until the factory needs the value.
    // DoubleCheck makes the first get() create the model, and every later get() returns that same
    // model.
    Provider<RecordListModel> modelProvider =
        DoubleCheck.provider(
            RecordListModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider =
        DoubleCheck.provider(
            RecordListPresenterFactory.create(
                modelProvider::get,
                InstanceFactory.create(builder.view),
                appComponent::rxErrorHandler,
                appComponent::application,
                appComponent::imageLoader,
                appComponent::appManager));
  }

  public static RecordListComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RecordListFragment fragment) {
    // The first inject creates the model and the presenter. Injecting again from the same
    // component passes the same presenter.
    FragmentInjector.inject(fragment, presenterProvider.get());
  }

  private static final class Builder implements RecordListComponent.Builder {
    private AppComponent appComponent;

    private RebateRecordContract.RebateRecordView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null when the value is set, and build() catches a setter that was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RebateRecordContract.RebateRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RecordListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            RebateRecordContract.RebateRecordView.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordListComponent(this);
    }
  }
}
