/*
 * Shows a game's player reviews in a paged pull-to-refresh list, toggles a review's fabulous state
 * behind a login check, and hands item taps to the presenter for the comment detail. The game id
 * arrives in the arguments from newInstance and is read in initData. initView builds the adapter
 * and wires the listeners. Every load passes gameId, with true on refresh and false on load-more.
 * The presenter answers through showReviews for pages and showFabulous for one row, and an
 * EventBus event of type 10 starts a new refresh.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.call.Action;
import com.lanviza.arms.base.call.ActionCall;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.home.ReviewComponent;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.mvp.contract.feature.ReviewContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.ReviewEntity;
import com.lanviza.www.mvp.presenter.home.ReviewPresenter;
import com.lanviza.www.mvp.ui.adapter.ReviewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewFragment extends BaseFragment<ReviewPresenter>
        implements ReviewContract.ReviewView {

    @BindView(R.id.recycler_review)
    RecyclerView recyclerReview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays null when the fragment has no arguments, and then every load is requested with a null
     * game id.
     */
    private String gameId;
    private ReviewAdapter adapter;

    /**
     * Only a child view with id R.id.fabulous does anything; clicks on other child views fall
     * through the switch. The presenter call is wrapped in an Action so that ActionCall can run it
     * after the LoginHelper check passes.
     */
    private void onFabulousClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.fabulous:
                // runs the action only once the login check passes
                ActionCall.getInstance()
                        .addAction(new Action() {
                            @Override
                            public void call() {
                                // The entry is fetched by position when the action runs, not when
                                // the click happened, and its comment_id plus that position go to
                                // the presenter.
                                mPresenter.toggleFabulous(((ReviewEntity) ReviewFragment.this.adapter.getItem(position)).comment_id, position);
                            }
                        })
                        .addValid(new LoginHelper(mContext))
                        .doCall();
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadReviews(gameId, true);
    }

    /**
     * Stores the id under "game_id", the same key initData reads back.
     */
    public static ReviewFragment newInstance(String gameId) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The same position is read three times to pass game_id, comment_id and img_icon; opening the
     * screen is left to the presenter.
     */
    private void onReviewItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.openCommentDetail(((ReviewEntity) this.adapter.getItem(position)).game_id,
                ((ReviewEntity) this.adapter.getItem(position)).comment_id,
                ((ReviewEntity) this.adapter.getItem(position)).img_icon);
    }

    /**
     * Needs adapter to be non-null, which initView ensures by assigning it before this call.
     */
    private void initListeners() {
        // triggers the first load
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, recyclerReview);
        adapter.setOnItemClickListener((adapter, view, position) -> onReviewItemClick(adapter, view, position));
        // Every item-child click goes to onFabulousClick, which filters by view id itself.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onFabulousClick(adapter, view, position));
    }

    private void onLoadMore() {
        mPresenter.loadReviews(gameId, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was not created through newInstance; gameId then
        // keeps its null default.
        if (getArguments() != null) {
            gameId = getArguments().getString("game_id");
        }
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // The RecyclerView is prepared and given its adapter before the listeners that use that
        // adapter are registered.
        RecyclerHelper.getInstance().initRecyclerView(recyclerReview, mContext);
        adapter = new ReviewAdapter(mContext);
        recyclerReview.setAdapter(adapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds ReviewComponent from the app component with this fragment as the view, then
        // injects this fragment.
        ReviewComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only the row at position is updated through the adapter; the rest of the list is left as it
     * is.
     */
    @Override
    public void showFabulous(FabulousEntity entity, int position) {
        adapter.updateFabulous(entity, position);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    /**
     * Like the plain list helper, but also passes a fixed empty-state text to RecyclerHelper along
     * with the page and the reset flag.
     */
    @Override
    public void showReviews(List<ReviewEntity> reviewEntities, boolean isReset) {
        RecyclerHelper.getInstance().
                showListDataWithEmpty(refreshLayout, adapter, reviewEntities, "\u6682\u65e0\u73a9\u5bb6\u70b9\u8bc4", isReset);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Empty like showLoading, so loading is reflected only through the refresh layout.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    public void killMyself() {
    }

    /**
     * Runs on the main thread because it touches refreshLayout; only type 10 leads to a refresh,
     * and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBusEntity entity) {
        if (entity.getType() == 10) {
            refreshLayout.autoRefresh();
        }
    }
}
