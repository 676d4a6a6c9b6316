/*
 * Game hall screen that shows one page per game category in a tabbed pager and lets the user
 * filter games on the current page. initData shows categories from the local cache or asks the
 * presenter for them, and always asks the presenter for filters. showCategories builds the pages
 * and the category filter list, and showFilters collects the sort, play-style and theme filters.
 * Whichever of the two runs second hands the filters to every BTHallFragment page, so either order
 * works. The filter button opens a bottom dialog whose selection is passed to the page at the
 * chosen tab.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.db.dao.CategoryDao;
import com.lanviza.www.app.widget.dialog.FilterDialogBuilder;
import com.lanviza.www.app.widget.dialog.FilterSelectListener;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.commonres.widget.NoScrollViewPager;
import com.lanviza.www.di.home.GameHallComponentImpl;
import com.lanviza.www.mvp.contract.feature.GameFilterContract.GameFilterView;
import com.lanviza.www.mvp.entity.CategoryBean;
import com.lanviza.www.mvp.entity.FilterEntity;
import com.lanviza.www.mvp.entity.GameFilterEntity;
import com.lanviza.www.mvp.presenter.home.GameHallPresenter;
import com.lanviza.www.mvp.ui.adapter.CategoryPagerAdapter;
import com.lanviza.www.mvp.ui.fragment.home.BTHallFragment;
import com.lanviza.www.mvp.ui.fragment.home.DiscountHallFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏大厅
 */
public class GameHallActivity extends BaseActivity<GameHallPresenter> implements GameFilterView {

  @BindView(R.id.public_toolbar_search)
  RelativeLayout publicToolbarSearch;
  @BindView(R.id.public_toolbar)
  Toolbar publicToolbar;
  @BindView(R.id.tabLayout)
  GradientTabLayout tabLayout;
  @BindView(R.id.view_pager_hall)
  NoScrollViewPager viewPagerHall;
  /**
   * Sort, palyer_way and game_theme entries concatenated in that order; a filter's position in
   * this list is the index later passed to BTHallFragment.selectFilter.
   */
  private List<FilterEntity> filterEntities = new ArrayList<>();
  private List<String> filterNames = new ArrayList<>();
  /**
   * One entry per category, built in showCategories and given to the filter dialog; null until
   * categories are shown.
   */
  private List<FilterEntity> filterList;
  /**
   * Last filter response; null means filters have not arrived yet, which showCategories checks
   * before handing filters to the pages it creates.
   */
  private GameFilterEntity gameFilter;
  private CategoryPagerAdapter pagerAdapter;
  private List<Fragment> fragments =new ArrayList<>();
  /**
   * Index of the selected pager page, kept current by the page-change listener and used to
   * preselect the dialog's tab.
   */
  private int currentPage = 0;
  /**
   * Local category store checked in initData before any request is made.
   */
  private CategoryDao categoryCache = new CategoryDao();
  //是否启动搜索界面
  private boolean startSearch = false;

  /**
   * Creates the adapter over the already built fragment list, then attaches the tab strip to the
   * pager and selects currentTab.
   */
  private void setupViewPager(List<Fragment> fragments, List<CategoryBean> categories, int currentTab) {
     pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(),fragments,categories);
    viewPagerHall.setAdapter(pagerAdapter);
    // A limit equal to the page count, e.g. 4 for 4 categories, keeps every page retained while
    // the user switches among them.
    viewPagerHall.setOffscreenPageLimit(fragments.size());
    tabLayout.setViewPager(viewPagerHall);
    tabLayout.setCurrentTab(currentTab);

    viewPagerHall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only the selection is tracked; the scroll callbacks are left empty.
        currentPage = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

  }


  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_game_hall;
  }

  @Override
  public void launchIntent(@NonNull Intent intent) {
    LogUtils.log(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    GameHallComponentImpl.builder().appComponent(appComponent).activity(this).build().injectActivity(this);
  }


  @Override
  public void showFilters(GameFilterEntity gameFilterEntity) {
    //过滤游戏
    this.gameFilter = gameFilterEntity;
    // Entries are appended, and their order fixes the indexes used in onSelect: with 3 sort and 2
    // player-way entries, the first theme entry lands at index 5.
    filterEntities.addAll(gameFilterEntity.sort);
    filterEntities.addAll(gameFilterEntity.palyer_way);
    filterEntities.addAll(gameFilterEntity.game_theme);
    // Loops over fragments but reads pages from the adapter; fragments is filled only in
    // showCategories, which also creates pagerAdapter, so a non-empty list means the adapter
    // exists, and an empty one skips the loop when filters come first.
    for (int i = 0; i < fragments.size(); i++) {
      // Discount pages take no filters and are skipped.
      if (!(pagerAdapter.getItem(i) instanceof BTHallFragment)) continue;
      BTHallFragment fragment = (BTHallFragment) pagerAdapter.getItem(i);
      fragment.showFilters(filterEntities);
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    LogUtils.log(message);
    ArmsUtils.showMessage(message);
  }

  @Override
  public void showCategories(List<CategoryBean> list) {
    // filterList is rebuilt on each call; a null or empty list leaves it empty and creates no
    // pages or adapter, so the filter button keeps being ignored.
    filterList = new ArrayList<>();
    if (list != null && list.size() > 0) {
      for (int i = 0; i < list.size(); i++) {
        FilterEntity entity = new FilterEntity();
        entity.filter_id = list.get(i).game_category_id;
        entity.filter_name = list.get(i).title;
        // is_action 1 marks the category as checked in the dialog; any other value leaves it
        // unchecked.
        entity.checked = list.get(i).is_action == 1;
        filterList.add(entity);
        CategoryBean categoryBean = list.get(i);
        // game_category 2 is a discount category, listed by the discount page (no filter tags).
        fragments.add(categoryBean.game_category == 2 ? DiscountHallFragment.newInstance(categoryBean.game_category_id) : BTHallFragment.newInstance(categoryBean.game_category_id));
      }
      // Starts on the first tab, matching the initial currentPage of 0.
      setupViewPager(fragments, list, 0);
      // filters that arrived before the categories go to the pages made now
      if (gameFilter != null) {
        for (Fragment fragment : fragments) {
          if (fragment instanceof BTHallFragment) ((BTHallFragment) fragment).showFilters(filterEntities);
        }
      }
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("");
    // When the caller sets startSearch, the search screen is opened right after loading starts, on
    // top of this screen.
    startSearch = getIntent().getBooleanExtra("startSearch", false);
    // Cached categories are shown at once without a request; otherwise the presenter loads them.
    if(categoryCache.getCategories()!=null&&categoryCache.getCategories().size()>0){
      showCategories(categoryCache.getCategories());
    }else {
      presenter.loadCategories();
    }
    // Filters are requested in both cases and may arrive before or after the categories.
    presenter.loadFilters();
    if (startSearch) {
      ArmsUtils.startActivity(GameSearchActivity.class);
    }
  }

  @Override
  protected void initImmersionBar() {
    //设置共同沉浸式样式
    super.initImmersionBar();
    // Pads the toolbar below the status bar and switches the status bar to a dark font.
    ImmersionBar.with(this)
      .titleBar(publicToolbar)
      .statusBarDarkFont(true, 0.2f)
      .init();
  }

  @Override
  public void killMyself() {
    finish();
  }

  @OnClick({R.id.ll_filter, R.id.public_toolbar_search})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_filter:
        // Before categories are shown there are no pages to filter, so the click is ignored.
        if (pagerAdapter == null) break;
        new FilterDialogBuilder(this)
          .setData(filterList, gameFilter)
          .setCurrentTab(currentPage)
          .setSelectListener(new FilterSelectListener() {
            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onSelect(Dialog dialog, int tabItemIndex, int index, FilterEntity filterEntity) {
              // Switches to the tab picked in the dialog before applying the filter to that page.
              tabLayout.setCurrentTab(tabItemIndex);
              //过滤游戏
              if (filterEntities.contains(filterEntity) && pagerAdapter.getItem(tabItemIndex) instanceof BTHallFragment) {
                BTHallFragment fragment = (BTHallFragment) pagerAdapter.getItem(tabItemIndex);
                fragment.selectFilter(filterEntities.indexOf(filterEntity), filterEntity);
              }
            }
          }).setGravity(Gravity.BOTTOM)
          .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
          .show();
        break;
      case R.id.public_toolbar_search:
        ArmsUtils.startActivity(GameSearchActivity.class);
        break;
    }
  }
}
