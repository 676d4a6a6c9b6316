/*
 * Shows a paged, pull-to-refresh list of the user's collected games through
 * CollectionGamePresenter. initData wires the RecyclerView to a CollectionGameAdapter, then
 * initListeners starts an automatic refresh. Pull-to-refresh calls loadCollectionGames(true) and
 * reaching the list end calls loadCollectionGames(false). The presenter answers with a plain List
 * passed through to RecyclerHelper, with no event posted. Tapping a game opens GameDetailActivity,
 * and the views are bound in onCreateView and unbound in onDestroyView.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.component.mine.CollectionGameComponentImpl;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.mvp.user.CollectionGameContract;
import com.lanviza.www.mvp.entity.CollectionGameEntity;
import com.lanviza.www.mvp.presenter.mine.CollectionGamePresenter;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.adapter.CollectionGameAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 收藏的游戏
 */
public class CollectionGameFragment extends BaseFragment<CollectionGamePresenter> implements CollectionGameContract.View {
    /**
     * Package-private so CollectionGameFragment_ViewBinding can fill it from the same package.
     */
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set up in initData; clicks, load-more and showCollectionGames all go through it, so initData
     * must come first.
     */
    private CollectionGameAdapter gameAdapter;
    /**
     * Holds the binding made in the latest onCreateView so that onDestroyView can release exactly
     * those views.
     */
    Unbinder unbinder;

    /**
     * Sends the row's game_id as "game_id" and its game_category as "category_type", and starts
     * the screen through launchActivity so the intent is logged first.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id", ((CollectionGameEntity) gameAdapter.getItem(position)).game_id);
        intent.putExtra("category_type", ((CollectionGameEntity) gameAdapter.getItem(position)).game_category);
        intent.setClass(context, GameDetailActivity.class);
        launchActivity(intent);

    }

    /**
     * Handles both user pulls and the refresh fired by autoRefresh, asking for a refreshing load
     * with true.
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.loadCollectionGames(true);
    }

    public static CollectionGameFragment newInstance() {
        return new CollectionGameFragment();
    }

    private void initListeners() {
        // autoRefresh begins the refresh, and the listener registered right after it turns that
        // into the first loadCollectionGames(true) call.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Scrolling to the end makes the adapter call loadMore, which asks for further games with
        // refresh false.
        gameAdapter.setOnLoadMoreListener(this::loadMore, recyclerMessage);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));


    }

    private void loadMore() {
        presenter.loadCollectionGames(false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerMessage.setLayoutManager(layoutManager);
        // Only the gaps between rows get a divider; the first and last edges stay bare.
        recyclerMessage.addItemDecoration(new LinearItemDecoration() {
            {
                this.setColor(0xffebebeb);
                this.setShowFirstDivideLine(false);
                this.setShowLastDivideLine(false);
            }
        });
        // The adapter is attached before initListeners because that method registers the callbacks
        // on it.
        gameAdapter = new CollectionGameAdapter(context);
        recyclerMessage.setAdapter(gameAdapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CollectionGameComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void closeView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_game;
    }

    /**
     * Unlike the answer and question lists, nothing is posted on a refresh; the list and flag go
     * straight to RecyclerHelper with refreshLayout and the adapter.
     */
    @Override
    public void showCollectionGames(List<CollectionGameEntity> list, boolean refresh) {
        RecyclerHelper.getInstance().setData(refreshLayout, gameAdapter, list, refresh);
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding after super has produced the view points the fields at this view; each new view
        // gets its own unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind empties both view fields, and repeating it on the same binding throws
        // IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }

}
