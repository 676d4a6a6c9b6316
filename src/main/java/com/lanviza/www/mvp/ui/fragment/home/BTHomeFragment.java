/*
 * Category home page built as one vertical game list with a header. The header holds an advert
 * banner, a search entry, a horizontal game strip, a scrolling speaker row, a sort choice and
 * links to other pages. initViews builds the list adapter, its header and the listeners. initData
 * then reads the category and title and starts a refresh, which sends four presenter requests.
 * Results come back through the AdvertView methods. showGamePage fills the paged list and
 * showGames fills the strip. showAdverts builds the banner, and showSpeakers shows or hides the
 * speaker row.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.BaseHelper;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.marqueeview.MarqueeView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.DaggerBTHomeComponent;
import com.lanviza.www.mvp.contract.feature.AdvertContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.presenter.home.BTHomePresenter;
import com.lanviza.www.mvp.ui.activity.AgentWebActivity;
import com.lanviza.www.mvp.ui.activity.home.GameHallActivity;
import com.lanviza.www.mvp.ui.activity.home.GameSearchActivity;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;
import com.lanviza.www.mvp.ui.adapter.GameBtAdapter;
import com.lanviza.www.mvp.ui.adapter.GameGridAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BTHomeFragment extends BaseFragment<BTHomePresenter>
        implements View.OnClickListener, AdvertContract.AdvertView {

    /**
     * The unannotated views below are found in createHeader, because they live in the inflated
     * header and not in the fragment layout.
     */
    RecyclerView horizontalRecyclerView;
    ImageLoader2 imageLoader;
    BaseHelper helper;
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerView;
    MZBannerView bannerView;
    RadioGroup filterGroup;
    TextView menuView;
    TextView openServiceView;
    TextView sectionTitle;
    MarqueeView marqueeView;
    TextView openTestView;

    private LinearLayout searchLayout;
    private GameGridAdapter gridAdapter;
    private GameBtAdapter listAdapter;
    /**
     * The same list instance is passed to both the grid adapter and the list adapter.
     */
    private List<GameEntity> games = new ArrayList<>();
    private String title;
    // 排序方式：1 人气，2 最新
    private int page = 1;
    private String categoryId;
    /**
     * Passed as the reload flag of each refresh's game request; no code in this class changes it
     * from true.
     */
    private boolean firstLoad = true;
    private RelativeLayout speakerLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static BTHomeFragment newInstance(String category, String value) {
        BTHomeFragment fragment = new BTHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parma", category);
        bundle.putString("title", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("parma");
            title = getArguments().getString("title");
        }

        // sectionTitle is assigned in createHeader, so this line relies on initViews having run
        // before initData.
        sectionTitle.setText("精品" + title + "游戏");
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bthome;
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        RecyclerHelper.getInstance().initVertical(mainRecyclerView, mContext);
        listAdapter = new GameBtAdapter(games, mContext);
        mainRecyclerView.setAdapter(listAdapter);
        // Adding the header to the list adapter makes the banner, the strip and the sort choice
        // scroll along with the games.
        listAdapter.addHeaderView(createHeader());
        bindListeners();
    }

    private View createHeader() {
        View headview = LayoutInflater.from(mContext).inflate(R.layout.header_bt_home, null, false);
        bannerView = (MZBannerView) headview.findViewById(R.id.banner);
        searchLayout = (LinearLayout) headview.findViewById(R.id.ll_search);
        horizontalRecyclerView = (RecyclerView) headview.findViewById(R.id.horizontal_recyclerview);
        // The strip gets its own GameGridAdapter, and showGames later puts presenter results into
        // it through RecyclerHelper.setData.
        RecyclerHelper.getInstance().initHorizontal(horizontalRecyclerView, mContext);
        gridAdapter = new GameGridAdapter(games, mContext);
        horizontalRecyclerView.setAdapter(gridAdapter);
        marqueeView = (MarqueeView) headview.findViewById(R.id.marqueeView);
        filterGroup = (RadioGroup) headview.findViewById(R.id.rb_filter);

        menuView = (TextView) headview.findViewById(R.id.txt_home_menu);
        openServiceView = (TextView) headview.findViewById(R.id.txt_open_service);
        sectionTitle = (TextView) headview.findViewById(R.id.txt_section_title);
        openTestView = (TextView) headview.findViewById(R.id.txt_open_test);
        speakerLayout = (RelativeLayout) headview.findViewById(R.id.rl_speaker);
        return headview;
    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        listAdapter.setOnLoadMoreListener(this::loadMore, mainRecyclerView);
        // Changing the sort choice reloads the first page at once, without going through
        // pull-to-refresh.
        filterGroup.setOnCheckedChangeListener(this::onFilterChecked);
        menuView.setOnClickListener(this);
        openServiceView.setOnClickListener(this);
        openTestView.setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        gridAdapter.setOnItemClickListener(this::onGridItemClick);
        listAdapter.setOnItemClickListener(this::onListItemClick);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerBTHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showGames(List<GameEntity> games) {
        RecyclerHelper.getInstance().setData(gridAdapter, games);
    }

    @Override
    public void showGamePage(List<GameEntity> games, boolean reload) {
        RecyclerHelper.getInstance().setPageData(refreshLayout, listAdapter, games, reload);
    }

    @Override
    public void showSpeakers(List<SpeakerEntity> speakers) {
        // An empty or null list hides the whole speaker row instead of starting an empty marquee.
        if (speakers != null && speakers.size() > 0) {
            speakerLayout.setVisibility(View.VISIBLE);
            marqueeView.startWithList(speakers);
        }else {
            speakerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one banner page. createView inflates the page and keeps its ImageView, and onBind
     * loads the advert image into that view with radius 40.
     */
    private class BannerHolder implements MZViewHolder<AdvertEntity> {
        ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner, null);
            imageView = (ImageView) view.findViewById(R.id.imgView);
            return view;
        }

        @Override
        public void onBind(Context context, int position, AdvertEntity advert) {
            // Any exception from the image load is printed and goes no further than onBind.
            try {
                imageLoader.loadImage(context, ImageRequestBuilder.builder().url(advert.advert_image).imageView(imageView).radius(40).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAdverts(List<AdvertEntity> advertEntities) {
        // The click lambda captures this advertEntities list, and the clicked position indexes
        // into it. Each later call replaces the listener with one over the new list.
        bannerView.setBannerPageClickListener((view, position) -> onBannerClick(advertEntities, view, position));
        bannerView.setIndicatorRes(R.drawable.public_indicator_normal, R.drawable.public_indicator_selected);
        bannerView.setPages(advertEntities, this::createBannerHolder);

        bannerView.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * Maps the checked radio button to a sort code: popularity gives 1 and newest gives 2. Any
     * other id keeps the previous code, but the first page is still reloaded with it.
     */
    private void onFilterChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_filter_popularity:
                page = 1;
                break;
            case R.id.rb_filter_newest:
                page = 2;
                break;
            default:
                break;
        }

        mPresenter.loadGames(categoryId, page, true);
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.openGameDetail(listAdapter.getItem(position).game_id, listAdapter.getItem(position).game_category);
    }

    private void onBannerClick(List<AdvertEntity> advertEntities, View view, int position) {
        final AdvertEntity item = advertEntities.get(position);

        // jump_type 1 opens advert_url in AgentWebActivity under the extra weburl. Type 2 passes
        // advert_url to openGameDetail as the game id. Any other value does nothing.
        switch (item.jump_type) {
            case 1:
                Intent intent = new Intent();
                intent.putExtra("weburl", item.advert_url);
                intent.setClass(mContext, AgentWebActivity.class);
                launchActivity(intent);
                break;
            case 2:
                mPresenter.openGameDetail(item.advert_url, item.game_category);
                break;
            default:
                break;
        }
    }

    private void onGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.openGameDetail(gridAdapter.getItem(position).game_id, gridAdapter.getItem(position).game_category);
    }

    private BannerHolder createBannerHolder() {
        return new BannerHolder();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.txt_open_service:
                Intent intent = new Intent();
                intent.putExtra("position", 0);
                intent.setClass(mContext, OpenServiceActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.txt_home_menu:
                ArmsUtils.startActivity(GameHallActivity.class);
                break;
            case R.id.txt_open_test:
                mPresenter.openTestPage(categoryId);
                break;
            case R.id.ll_search:
                ArmsUtils.startActivity(GameSearchActivity.class);
                break;
        }
    }

    /**
     * Each refresh sends four separate requests: the paged list with the current sort code, the
     * adverts, the horizontal strip with argument 3, and the speakers.
     */
    private void loadData() {
        mPresenter.loadGames(categoryId, page, firstLoad);
        mPresenter.loadAdverts(categoryId);
        mPresenter.loadGamesByCategory(categoryId, 3);
        mPresenter.loadSpeakers();
    }

    /**
     * Uses the same sort code as the refresh but passes reload false, so the presenter returns the
     * next page.
     */
    private void loadMore() {
        mPresenter.loadGames(categoryId, page, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerView is only set once createHeader has run, so this check covers a pause before
        // the views exist.
        if (bannerView != null) {
            bannerView.pause();
        }
    }
}
