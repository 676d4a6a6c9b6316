/*
 * Builds a category's home page: a paged game list whose header holds an advert banner, a
 * horizontal row of games, a marquee, a sort filter and two navigation buttons. initViews inflates
 * the header by hand and keeps its views in plain fields, because only the list and refresh layout
 * are bound from the main layout. loadData sends four presenter requests using categoryId,
 * sortType and refreshFlag, and the show callbacks each fill one part of the page. Taps on list or
 * row games go to the presenter's openGameDetail, while the header buttons start other screens
 * directly.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.LoadingDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.marqueeview.MarqueeView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.DaggerDiscountHomeComponent;
import com.lanviza.www.mvp.contract.feature.GameHomeContract;
import com.lanviza.www.mvp.entity.AdvertEntity;
import com.lanviza.www.mvp.entity.GameEntity;
import com.lanviza.www.mvp.entity.SpeakerEntity;
import com.lanviza.www.mvp.presenter.home.DiscountHomePresenter;
import com.lanviza.www.mvp.ui.activity.home.GameHallActivity;
import com.lanviza.www.mvp.ui.activity.home.OpenServiceActivity;
import com.lanviza.www.mvp.ui.adapter.GameDiscountAdapter;
import com.lanviza.www.mvp.ui.adapter.GameGridDiscountAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class DiscountHomeFragment extends BaseFragment<DiscountHomePresenter> implements View.OnClickListener , GameHomeContract.GameHomeView{
    @BindView(R.id.main_recyclerview)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private GameDiscountAdapter listAdapter;
    private GameGridDiscountAdapter gridAdapter;
    private List<GameEntity> entities;
    /**
     * These header views are set by initHeaderView, not by the view binding, and stay null until
     * it runs.
     */
    MZBannerView bannerView;
    MarqueeView marqueeView;
    RecyclerView horizontalRecycler;
    RadioGroup filterGroup;
    TextView sectionTitle;
    TextView openServiceButton;
    TextView homeMenuButton;
    private String categoryId;
    private String title;
    /**
     * Stays 0 until a filter button is checked; onFilterChanged sets 1 for popularity and 2 for
     * newest.
     */
    private int sortType;
    /**
     * Set by onRefresh, so a pull to refresh asks loadData for the first game page again.
     */
    private boolean refreshFlag;
    ImageLoader2 imageLoader; // 图片加载接口
    LoadingDialog loadingDialog;

    /**
     * Same arguments as BTHomeFragment.newInstance: the category under "parma", its title under
     * "title".
     */
    public static DiscountHomeFragment newInstance(String category, String value) {
        DiscountHomeFragment fragment = new DiscountHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parma", category);
        bundle.putString("title", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getArguments()!=null){
            categoryId = getArguments().getString("parma");
            title = getArguments().getString("title");
        }
        // sectionTitle lives in the header, so this line relies on initHeaderView having run; with
        // no arguments, title is null and Java string concatenation inserts the text "null".
        sectionTitle.setText("精品"+title+"游戏");
        // This first load runs with refreshFlag still false, so its page request carries false.
        loadData();
    }

    private void onFilterChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves sortType unchanged. For example, checking rb_filter_newest
        // sets sortType to 2 and requests loadGamePage(categoryId, 2, true), a fresh first page in
        // the new order.
        switch (checkedId){
            case R.id.rb_filter_popularity:
                sortType =1;
                break;
            case R.id.rb_filter_newest:
                sortType =2;
                break;
            default:
                break;
        }
        presenter.loadGamePage(categoryId,sortType,true);
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are cast to GameEntity for the id and category the presenter needs; the grid
        // handler below does the same with gridAdapter.
        presenter.openGameDetail(((GameEntity) listAdapter.getItem(position)).game_id,((GameEntity) listAdapter.getItem(position)).game_category);
    }

    private void onRefresh(RefreshLayout layout) {
        refreshFlag = true;
        // A refresh reloads all four parts of the page, not just the list.
        loadData();
    }

    private void onGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.openGameDetail(((GameEntity) gridAdapter.getItem(position)).game_id,((GameEntity) gridAdapter.getItem(position)).game_category);
    }

    @Override
    protected void initViews(LayoutInflater inflater) {
        RecyclerHelper.getInstance().initVertical(mainRecyclerView, activity);
        listAdapter = new GameDiscountAdapter(entities,activity);
        mainRecyclerView.setAdapter(listAdapter);
        // The header is inflated and its views assigned inside this call, before initListeners
        // registers listeners on filterGroup, the buttons and gridAdapter.
        listAdapter.addHeaderView(initHeaderView());
        initListeners();
    }

    private void loadData(){
        // Issues four separate requests: the game page for the current sort, the adverts, the
        // header row games and the marquee entries; none waits on another's result.
        presenter.loadGamePage(categoryId,sortType,refreshFlag);
        presenter.loadAdverts(categoryId);
        presenter.loadGames(categoryId,3);
        presenter.showTestSpeakers();
    }

    private View initHeaderView(){
        // Inflated with no parent and not attached; addHeaderView in initViews places it above the
        // list.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_bt_home, null, false);
        bannerView = headerView.findViewById(R.id.banner);
        horizontalRecycler = headerView.findViewById(R.id.horizontal_recyclerview);
        // The row's adapter is created here because the row lives in the header; initListeners
        // later adds its click listener.
        RecyclerHelper.getInstance().initHorizontal(horizontalRecycler, activity);
        gridAdapter = new GameGridDiscountAdapter(activity);
        horizontalRecycler.setAdapter(gridAdapter);
        marqueeView = headerView.findViewById(R.id.marqueeView);
        filterGroup = headerView.findViewById(R.id.rb_filter);
        homeMenuButton = headerView.findViewById(R.id.txt_home_menu);
        openServiceButton = headerView.findViewById(R.id.txt_open_service);
        sectionTitle = headerView.findViewById(R.id.txt_section_title);
        return headerView;
    }

    private void initListeners(){
        // There is no autoRefresh here, because the first load comes from initData calling
        // loadData directly.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        listAdapter.setOnLoadMoreListener(() -> loadMore(),mainRecyclerView);
        filterGroup.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group,checkedId));
        homeMenuButton.setOnClickListener(this);
        openServiceButton.setOnClickListener(this);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> onGridItemClick(adapter,view,position));
        listAdapter.setOnItemClickListener((adapter, view, position) -> onListItemClick(adapter,view,position));
    }

    private void loadMore() {
        // Load-more keeps the current category and sort and passes false.
        presenter.loadGamePage(categoryId,sortType,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_home;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showAdverts(List<AdvertEntity> entities) {
        // Each delivery of adverts replaces the banner pages, building holders through
        // createBannerHolder, and then restarts the banner with start.
        bannerView.setBannerPageClickListener((view, position) -> onBannerClick((View) view, position));
        bannerView.setIndicatorRes(R.drawable.public_indicator_normal,R.drawable.public_indicator_selected);
        bannerView.setPages(entities, () -> createBannerHolder());
        bannerView.start();
    }

    @Override
    public void showGames(List<GameEntity> data,boolean isRefresh) {
        // The isRefresh flag from the presenter is passed through so the helper can tell a fresh
        // page from an appended one.
        RecyclerHelper.getInstance().showPage(refreshLayout,listAdapter,data,isRefresh);
    }

    @Override
    public void showHotGames(List<GameEntity> data) {
        RecyclerHelper.getInstance().setData(gridAdapter,data);
    }

    @Override
    public void showSpeakers(List<SpeakerEntity> data) {
        marqueeView.startWithList(data);
    }

    private AdvertBannerHolder createBannerHolder(){
        return new AdvertBannerHolder();
    }

    // Banner clicks are not handled.
    private static void onBannerClick(View v, int pos) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the two header buttons register this listener; any other id returns before anything
        // starts. The open-service screen receives "position" 0.
        switch (v.getId()){
            case R.id.txt_open_service:
                intent = new Intent();
                intent.putExtra("position",0);
                intent.setClass(activity, OpenServiceActivity.class);
                break;
            case R.id.txt_home_menu:
                intent = new Intent(activity, GameHallActivity.class);
                break;
            default:
                return;
        }
        // Started through ArmsUtils directly rather than launchActivity, so these navigations are
        // not logged.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // bannerView is null if the header was never inflated, so it is checked before the banner
        // is paused.
        if(bannerView!=null){
            bannerView.pause();
        }
    }

    /**
     * Non-static so onBind can reach the fragment's imageLoader; createView keeps the ImageView
     * that onBind later fills.
     */
    private class AdvertBannerHolder implements MZViewHolder<AdvertEntity> {
        ImageView imageView;
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner, null);
            imageView = view.findViewById(R.id.imgView);
            return view;
        }
        @Override
        public void onBind(Context context, int position, AdvertEntity data) {
            try {
                // Loads the advert's image into the kept ImageView with a corner radius of 40; any
                // exception is caught and printed, so one failed image does not escape the banner
                // callback.
                imageLoader.loadImage(context, ImageRequestBuilder.builder().url(data.advert_image).imageView(imageView).cornerRadius(40).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
