/*
 * Game search screen: typing in the query field searches for the first page of matches and shows
 * them in a pull-to-refresh list that pages in more as it scrolls. Clearing the field hides that
 * list and calls presenter.startSearchStream; showResults fills the local history list and shows
 * it only when it has entries. The field query holds the last keyword searched, and both refresh
 * and load-more reuse it. Tapping a result writes it to the local history DAO on a background
 * thread and opens GameDetailActivity. Tapping a history entry searches for that game's name.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.SearchLocalDao;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.ClearEditText;
import com.lanviza.www.commonres.widget.MyLinearLayoutManager;
import com.lanviza.www.di.home.GameSearchComponentImpl;
import com.lanviza.www.mvp.contract.feature.SearchContract;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.presenter.home.GameSearchPresenter;
import com.lanviza.www.mvp.ui.adapter.SearchAdapter;
import com.lanviza.www.mvp.ui.adapter.SearchLocalAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 游戏搜索页面
 */
public class GameSearchActivity extends BaseActivity<GameSearchPresenter> implements SearchContract.SearchView {

    //////////////////////////////////////// FIELDS & PROPERTIES ////////////////////////////////////////
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.edit_query)
    ClearEditText editQuery;
    @BindView(R.id.public_toolbar_search)
    RelativeLayout publicToolbarSearch;
    /**
     * History entries, shown inside llHistory; showResults fills this list and toggles its
     * container.
     */
    @BindView(R.id.his_recycler)
    RecyclerView hisRecycler;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * Search results, fed by showResultsPage through searchAdapter.
     */
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //搜索结果适配器
    private SearchAdapter searchAdapter;
    //历史搜索记录适配器
    private SearchLocalAdapter historyAdapter;
    /**
     * A single DAO instance is used both by the click handlers on background threads and by
     * whoever calls getSearchAdapter.
     */
    private SearchLocalDao searchHistory = new SearchLocalDao();
    /**
     * Null until the first search; loadMoreResults and reloadSearch pass it to the presenter
     * unchanged.
     */
    private String query;

    //////////////////////////////////////// DI Framework Methods ////////////////////////////////////////
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_search;
    }

    /**
     * Despite the name, this returns the local history DAO and not a list adapter.
     */
    @Override
    public SearchLocalDao getSearchAdapter() {
        return searchHistory;
    }

    @Override
    public void launchIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        GameSearchComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showSnackbar(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResults(List<SearchResultEntity> data) {
        // The history section is visible only for a non-null, non-empty list. setNewData is still
        // called either way, so a null or empty list clears the history items.
        llHistory.setVisibility((data != null && data.size() > 0) ? View.VISIBLE : View.GONE);
        historyAdapter.setNewData(data);
    }

    @Override
    public void showResultsPage(List<SearchResultEntity> searchList, boolean clear) {
        // The "no match" toast appears only when a fresh search (clear true) returns nothing; an
        // empty load-more page shows none. searchList must not be null when clear is true.
        if (clear && searchList.size() < 1) {
            ArmsUtils.showToast(this, "没有搜索到您想要的游戏");
        }

        // The clear flag is passed through so RecyclerHelper can choose between replacing the list
        // and adding a page to it.
        RecyclerHelper.getInstance().setSearchPageData(refreshLayout, searchAdapter, searchList, clear);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置游戏搜索结果展示
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setHasFixedSize(true);
        searchRecycler.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter();
        // searchAdapter has to exist before setupViews runs, because setupViews registers
        // listeners on it.
        searchRecycler.setAdapter(searchAdapter);

        //设置搜索记录展示
        historyAdapter = new SearchLocalAdapter();
        RecyclerHelper.getInstance().initRecyclerView(hisRecycler, this);
        hisRecycler.setAdapter(historyAdapter);
        // The screen opens with the results list hidden and the presenter asked to start the
        // history stream.
        hideResults();

        //设置监听
        setupListeners();
        // setupViews comes after both adapters are created, because it registers click and
        // load-more listeners on them.
        setupViews();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(publicToolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    ////////////////////////////////////////// 私用方法 ///////////////////////////////////////////////

    @SuppressLint("CheckResult")
    private void setupListeners() {
        // Every text change starts a new first-page search; an empty field hides the results
        // instead, so deleting the last character goes back to history.
        editQuery.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole current text rather than s; this local shadows the query
                // field, which search assigns itself.
                String query = editQuery.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    search(query);
                } else {
                    hideResults();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //设置搜索按钮监听，键盘搜索按钮
        editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden on any editor action, even ones that do not start a
                // search.
                DeviceUtils.hideSoftKeyboard(GameSearchActivity.this);
                String query = editQuery.getText().toString();
                // Only the IME search action with non-empty text searches. Returning false leaves
                // the event unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(query)) {
                    search(query);
                }
                return false;
            }
        });
    }
    private void setupViews() {
        // Focus is taken and the keyboard opened on entry, so the user can type at once.
        editQuery.setFocusable(true);
        editQuery.requestFocus();
        editQuery.setFocusableInTouchMode(true);
        //弹出软件盘
        DeviceUtils.showSoftKeyboard(GameSearchActivity.this, editQuery);

        //设置item监听
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        historyAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        // Pull-to-refresh reruns the first-page search for the stored query, not for whatever is
        // in the field now.
        refreshLayout.setOnRefreshListener((iRefreshLayout) -> reloadSearch(iRefreshLayout));
        // Load-more is tied to searchRecycler and asks for the next page of the stored query.
        searchAdapter.setOnLoadMoreListener(() -> loadMoreResults(), searchRecycler);
    }

    /**
     * 按关键字搜索，显示结果列表并隐藏搜索记录
     * @param keyword
     */
    private void search(String keyword) {
        // The keyword is stored before the request, so a later refresh or load-more pages the same
        // term.
        query = keyword;
        // Visibility changes only when it differs: the results list is shown and the history
        // section is hidden.
        if (refreshLayout.getVisibility() != View.VISIBLE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        if (llHistory.getVisibility() != View.GONE) {
            llHistory.setVisibility(View.GONE);
        }
        // true asks for the first page, and the results then replace the list.
        presenter.searchGames(query, true);
    }

    private void loadMoreResults() {
        // false asks for the following page of the same query.
        presenter.searchGames(query, false);
    }

    private void hideResults() {
        // The presenter call comes first, then the results list is hidden; both happen on every
        // empty-text change and on start.
        presenter.startSearchStream();

        if (refreshLayout.getVisibility() != View.GONE) {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The RefreshLayout argument is unused; the refresh only repeats search with the stored query.
     */
    private void reloadSearch(RefreshLayout refreshLayout) {
        search(query);
    }

    /**
     * An upsert keyed on game_id: an existing record is updated, otherwise a new one is inserted.
     * It is run off the main thread by onSearchItemClick.
     */
    private void updateHistory(final SearchResultEntity item) {
        if (searchHistory.existsSearchResult(item.game_id)) {
            searchHistory.updateSearchResult(item);
        } else {
            searchHistory.insertSearchResult(item);
        }
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Putting the game name into the field also fires the TextWatcher; the result list is then
        // rebuilt for that name.
        SearchResultEntity resultEntity = (SearchResultEntity) historyAdapter.getItem(position);
        editQuery.setText(resultEntity.game_name);
        search(resultEntity.game_name);
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchResultEntity resultEntity = (SearchResultEntity) searchAdapter.getItem(position);
        // The history write runs on a new thread, and the detail screen is launched without
        // waiting for it to finish.
        new Thread(() -> updateHistory(resultEntity)).start();

        Intent intent = new Intent();
        // The detail screen receives the game's id under "game_id" and its category under
        // "category_type".
        intent.putExtra("game_id", resultEntity.game_id);
        intent.putExtra("category_type", resultEntity.game_category);
        intent.setClass(this, GameDetailActivity.class);
        launchIntent(intent);
    }

    private void clearHistory() {
        // Deletes every stored record and then calls hideResults; onViewClicked calls it on a new
        // thread.
        searchHistory.deleteAllSearchResults();
        hideResults();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.public_toolbar_search, R.id.txt_clean_history})
    public void onViewClicked(View view) {
        // Handles the toolbar search button, which searches only for non-empty text, and the
        // clear-history text, which clears on a background thread.
        switch (view.getId()) {
            case R.id.public_toolbar_search:
                String query = editQuery.getText().toString();
                if (!TextUtils.isEmpty(query)) {
                    search(query);
                }
                break;
            case R.id.txt_clean_history:
                new Thread(() -> clearHistory()).start();
                break;
        }
    }
}
