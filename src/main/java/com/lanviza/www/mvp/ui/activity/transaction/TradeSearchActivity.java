/*
 * Trade search screen that lets the user pick a game and returns it to the caller. Each text
 * change runs searchKeyword, which shows the paged result list, hides the recommendation panel and
 * asks the presenter for a first page. Results come back through appendSearchResults, and loadMore
 * and pull-to-refresh reuse the stored keyword. An empty box instead calls hideSearchResults,
 * which hides the result list and loads footprints. Picking a search result, a recent game or a
 * history entry finishes with RESULT_OK and a SearchResultEntity under "search_result". The first
 * two picks also save to SearchLocalDao on a background thread.
 */
package com.lanviza.www.mvp.ui.activity.transaction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.di.transaction.DaggerTradeSearchComponent;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.presenter.transaction.TradeSearchPresenter;
import com.lanviza.www.mvp.trade.FootprintContract;
import com.lanviza.www.mvp.ui.adapter.RecentPlayAdapter;
import com.lanviza.www.mvp.ui.adapter.SearchAdapter;
import com.lanviza.www.mvp.ui.adapter.SearchLocalAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易搜索页
 */
public class TradeSearchActivity extends BaseActivity<TradeSearchPresenter> implements
    FootprintContract.FootprintView {
  //region v
  //搜索关键字编辑框
  @BindView(R.id.edit_query)
  ClearEditText editQuery;
  @BindView(R.id.his_recycler)
  RecyclerView hisRecycler;
  @BindView(R.id.ll_history_title)
  LinearLayout llHistoryTitle;
  @BindView(R.id.search_recycler)
  RecyclerView searchRecycler;
  @BindView(R.id.public_toolbar_back)
  RelativeLayout publicToolbarBack;
  @BindView(R.id.public_toolbar_search)
  RelativeLayout publicToolbarSearch;
  @BindView(R.id.public_toolbar)
  Toolbar publicToolbar;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rl_delete_local)
  RelativeLayout rlDeleteLocal;
  @BindView(R.id.recent_recycler)
  RecyclerView recentRecycler;
  /**
   * Recommendation panel: showSearchResults makes it visible and searchKeyword hides it.
   */
  @BindView(R.id.ll_recommend)
  NestedScrollView llRecommend;
  //endregion

  /*搜索关键字*/
  private String keyword;
  /**
   * History list adapter. showSearchResults fills it and the delete button empties it.
   */
  private SearchLocalAdapter localAdapter;
  /**
   * Paged result list, fed through RecyclerHelper.bindData.
   */
  private SearchAdapter searchAdapter;
  /**
   * Recently played games, filled by showFootprints.
   */
  private RecentPlayAdapter recentAdapter;
  /**
   * Local history store, created together with the activity. It is returned by getAdapter and is
   * read and written off the main thread.
   */
  private SearchLocalDao searchHistory = new SearchLocalDao();

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_trade_search;
  }

  /**
   * Returns the same SearchLocalDao instance that this activity writes picks to and clears.
   */
  @Override
  public SearchLocalDao getAdapter() {
    return searchHistory;
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    LogUtils.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent applicationComponent) {
    DaggerTradeSearchComponent
        .builder()
        .appComponent(applicationComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void showFootprints(FooterPrintEntity footerPrintEntity) {
    // Replaces the recent-games list. This relies on initData having created recentAdapter past
    // its early return.
    recentAdapter.setNewData(footerPrintEntity.list);
  }

  @Override
  public void showMessage(@NonNull String message) {
    LogUtils.checkNotNull(message);
    ArmsUtils.showMessage(message);
  }

  /**
   * 展示搜索历史
   */
  @Override
  public void showSearchResults(List<SearchResultEntity> results) {
    // Makes the panel visible again before filling the history list, because searchKeyword hides
    // it.
    llRecommend.setVisibility(View.VISIBLE);
    localAdapter.setNewData(results);
  }

  /**
   * 添加搜索结果
   */
  @Override
  public void appendSearchResults(List<SearchResultEntity> results, boolean isRefresh) {
    // The toast appears only when a first page comes back empty. For example, isRefresh true with
    // 0 results shows it, while isRefresh false with 0 results goes straight to bindData.
    if (isRefresh && results.size() < 1) {
      ArmsUtils.showToast(this, "没有搜索到您想要的游戏");
    }
    RecyclerHelper.getInstance()
        .bindData(refreshLayout, searchAdapter, results, isRefresh);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Nested scrolling is turned off so these two lists scroll with their outer container rather
    // than on their own.
    recentRecycler.setNestedScrollingEnabled(false);
    hisRecycler.setNestedScrollingEnabled(false);
    // Without the bound edit box, setup stops here, leaving all three adapters null and no
    // listeners installed.
    if (editQuery == null) {
      return;
    }
    // The adapters are created before bindEditListeners and initListeners, which both use them.
    localAdapter = new SearchLocalAdapter();
    RecyclerHelper.getInstance().initRecyclerView(hisRecycler, this);
    hisRecycler.setAdapter(localAdapter);

    RecyclerHelper.getInstance().initRecyclerView(searchRecycler, this);
    searchAdapter = new SearchAdapter();
    searchRecycler.setAdapter(searchAdapter);

    RecyclerHelper.getInstance().initRecyclerView(recentRecycler, this);
    recentAdapter = new RecentPlayAdapter(this);
    recentRecycler.setAdapter(recentAdapter);

    bindEditListeners();
    initListeners();
  }

  @Override
  public void showLoading() {

  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    ImmersionBar.with(this)
        .titleBar(publicToolbar)
        .statusBarDarkFont(true, 0.2f)
        .keyboardEnable(true)
        .init();
  }

  @Override
  public void killMyself() {
    finish();
  }

  @SuppressLint("CheckResult")
  private void bindEditListeners() {
    // Every text change searches at once, with no delay between keystrokes. Typing "ab" calls
    // searchKeyword with "a" and then with "ab", and each call asks for a fresh first page.
    editQuery.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box's current text rather than s. Clearing the box switches back to the
        // footprint view.
        String query = editQuery.getText()
            .toString();
        if (!TextUtils.isEmpty(query)) {
          searchKeyword(query);
        } else {
          hideSearchResults();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Hides the keyboard for any editor action, but searches only for IME_ACTION_SEARCH with
    // non-empty text.
    editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        DeviceUtils.hideSoftInput(TradeSearchActivity.this);
        String query = editQuery.getText()
            .toString();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (!TextUtils.isEmpty(query)) {
            searchKeyword(query);
          }
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs.
        return false;
      }
    });
  }

  /**
   * Used both at start-up and whenever the query becomes empty. llRecommend is left as it is here.
   */
  private void hideSearchResults() {
    presenter.loadFootprints();
    if (refreshLayout.getVisibility() != View.GONE)
      refreshLayout.setVisibility(View.GONE);
  }

  /**
   * 查询动作
   */
  private void searchKeyword(String query) {
    // Stored so loadMore and onRefresh can repeat the last query without reading the box.
    keyword = query;
    if (refreshLayout.getVisibility() == View.GONE) {
      refreshLayout.setVisibility(View.VISIBLE);
    }
    if (llRecommend.getVisibility() == View.VISIBLE) {
      llRecommend.setVisibility(View.GONE);
    }
    // true requests a first page; loadMore passes false for the following page.
    presenter.searchTrades(query, true);
  }

  /**
   * Must run after the adapters exist, since it attaches listeners to all three.
   */
  private void initListeners() {
    // Focus is taken before the soft keyboard is shown so the keyboard opens for this box.
    editQuery.setFocusable(true);
    editQuery.requestFocus();
    editQuery.setFocusableInTouchMode(true);
    DeviceUtils.showSoftInput(this, editQuery);
    //加载游戏足迹
    presenter.loadFootprint();
    //隐藏搜索结果
    hideSearchResults();

    searchAdapter.setOnItemClickListener((adapter, view, position) ->
        showGameNameToast(adapter, view, position));

    //历史搜索项点击
    localAdapter.setOnItemClickListener((adapter, view, position) ->
        onLocalItemClick(adapter, view, position));

    //SmartRefreshLayout
    refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    //设置加载更多事件
    searchAdapter.setOnLoadMoreListener(this::loadMore, searchRecycler);
    //搜索结果项点击
    searchAdapter.setOnItemClickListener((adapter, view, position) ->
        onSearchItemClick(adapter, view, position));
    //最近玩项点击
    recentAdapter.setOnItemClickListener((adapter, view, position) ->
        onRecentItemClick(adapter, view, position));
  }

  @Override
  public void hideLoading() {

  }

  @OnClick({R.id.public_toolbar_search, R.id.rl_delete_local})
  public void onViewClicked(View view) {
    // The toolbar search button applies the same empty-text rule as typing. The delete button
    // clears the visible history first and the stored history afterwards.
    int viewID = view.getId();
    switch (viewID) {
      case R.id.public_toolbar_search:  //搜索
        String query = editQuery.getText()
            .toString();
        if (!TextUtils.isEmpty(query)) {
          searchKeyword(query);
        }
        break;
      case R.id.rl_delete_local: //清除历史记录
        // The list empties on the UI thread at once, while the store deletion runs on its own
        // thread so the click does not wait on storage.
        localAdapter.setNewData(new ArrayList<>());
        new Thread(() -> clearHistory()).start();
        break;
    }
  }

  /**
   * 清除游戏搜索历史记录
   */
  private void clearHistory() {
    searchHistory.deleteAllSearchResults();
  }

  /**
   * 加载更多数据
   */
  private void loadMore() {
    // false asks for the page after those already shown, using the last stored keyword.
    presenter.searchTrades(keyword, false);
  }

  /**
   * SmartRefreshLayout设置
   */
  private void onRefresh(RefreshLayout refresh) {
    // Pull-to-refresh reruns the stored keyword as a first page, through the same path as typing.
    searchKeyword(keyword);
  }

  /**
   * 添加搜索结果项点击事件
   */
  private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
    SearchResultEntity result = (SearchResultEntity) searchAdapter.getItem(position);
    // History is written on a separate thread while the activity finishes immediately, so the
    // write is not awaited.
    new Thread(() -> recordHistory(result)).start();
    Intent intent = new Intent();
    // Result contract shared by all three pick paths: RESULT_OK with the entity under
    // "search_result".
    intent.putExtra("search_result", result);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * 记录搜索历史
   */
  private void recordHistory(SearchResultEntity result) {
    // A game_id already in the store is updated instead of inserted, so a repeated pick never goes
    // through insert.
    if (searchHistory.existsSearchResult(result.game_id)) {
      searchHistory.updateSearchResult(result);
    } else {
      searchHistory.insertSearchResult(result);
    }
  }

  /**
   * 添加最近玩项点击事件
   */
  private void onRecentItemClick(BaseQuickAdapter adapter, View view, int position) {
    // A footprint entry is converted to a SearchResultEntity by copying five fields, so the caller
    // gets the same type as from a search.
    FooterPrintEntity.ListBean temp = (FooterPrintEntity.ListBean) recentAdapter.getItem(position);
    SearchResultEntity result = new SearchResultEntity();
    result.game_category = temp.game_category;
    result.game_category_id = temp.game_category_id;
    result.game_category_name = temp.game_category_name;
    result.game_id = temp.game_id;
    result.game_name = temp.game_name;
    new Thread(() -> recordGameHistory(temp, result)).start();
    Intent intent = new Intent();
    intent.putExtra("search_result", result);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * 记录搜索历史
   */
  private void recordGameHistory(FooterPrintEntity.ListBean temp, SearchResultEntity result) {
    // Looks up by temp.game_id, which is the same value already copied into result.game_id.
    if (searchHistory.existsSearchResult(temp.game_id)) {
      searchHistory.updateSearchResult(result);
    } else {
      searchHistory.insertSearchResult(result);
    }
  }

  private void onLocalItemClick(BaseQuickAdapter adapter, View view, int position) {
    // History picks are returned without being recorded again.
    SearchResultEntity result = (SearchResultEntity) localAdapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra("search_result", result);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * 搜索结果项点击时提示游戏名
   */
  private void showGameNameToast(BaseQuickAdapter adapter, View view, int position) {
    // Reads the tapped row from searchAdapter and shows its game_name as a toast.
    SearchResultEntity entity = (SearchResultEntity) searchAdapter.getItem(position);
    ArmsUtils.showToast(TradeSearchActivity.this, entity.game_name);
  }

}
