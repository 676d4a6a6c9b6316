/*
 * Shows the user's browsing history of games as a paged list under a collapsing header with an
 * avatar, a title and a description. The injected FooterPrintPresenter is asked to load with
 * isRefresh true on pull-to-refresh, which is also started automatically, and with false on
 * load-more. It answers through showFooterPrints, which refills the header only on a refresh and
 * hands the list rows to RecyclerHelper. Scrolling the app bar fades the toolbar background in,
 * and tapping a row opens GameDetailActivity for that game.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.Preconditions;
import com.lanviza.www.R;
import com.lanviza.www.app.utils.ColorUtils;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.component.mine.DaggerFooterPrintComponent;
import com.lanviza.www.mvp.user.FooterPrintContract;
import com.lanviza.www.mvp.entity.FooterPrintEntity;
import com.lanviza.www.mvp.presenter.mine.FooterPrintPresenter;
import com.lanviza.www.mvp.ui.activity.home.GameDetailActivity;
import com.lanviza.www.mvp.ui.adapter.FooterPrintAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class FooterPrintActivity extends BaseActivity<FooterPrintPresenter> implements FooterPrintContract.View2 {
	
	/**
	 * Created in initView and read by the refresh, load-more and click handlers, so initListeners
	 * must run only after it is assigned.
	 */
	private FooterPrintAdapter adapter;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.player_headimgurl)
	CircleImageView playerHeadimgurl;
	@BindView(R.id.head_title)
	TextView headTitle;
	@BindView(R.id.head_desc)
	TextView headDesc;
	@BindView(R.id.public_toolbar_back)
	RelativeLayout publicToolbarBack;
	@BindView(R.id.public_toolbar_title)
	TextView publicToolbarTitle;
	@BindView(R.id.public_toolbar)
	Toolbar        publicToolbar;
	@BindView(R.id.collapsingToolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.appbar)
	AppBarLayout    appbar;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.img_back)
	ImageView imgBack;
	@Inject
	ImageLoader2 mImageLoader;//用于加载图片的管理类

	@Override
	public int getLayoutId(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_footer_print;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();

		// titleBar pads the toolbar below the status bar, and false keeps the status bar icons
		// light over the header.
		ImmersionBar.with(this)
				.titleBar(publicToolbar)
				.statusBarDarkFont(false, 0.2f)
				.init();
	}


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerFooterPrintComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		setTitle("我的足迹");
		RecyclerHelper.getInstance().initRecyclerView(recyclerView, this);
		adapter = new FooterPrintAdapter(this);
		recyclerView.setAdapter(adapter);
		initListeners();
	}

	@Override
	public void showFooterPrints(FooterPrintEntity entity, boolean isRefresh) {

		// Only a refresh changes the header; load-more pages supply list rows alone. The head
		// texts carry HTML and are rendered through Html.fromHtml.
		if (isRefresh) {
			headTitle.setText(Html.fromHtml(entity.head.head_title));
			headDesc.setText(Html.fromHtml(entity.head.head_desc));
			// A failed avatar load is printed and swallowed, so the list below is still bound.
			try {
				mImageLoader.loadImage(this, ImageRequestBuilder.builder().url(entity.head.player_headimgurl).imageView(playerHeadimgurl).build());
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// isRefresh is passed through so the helper can tell a first page from a following one.
		RecyclerHelper.getInstance().bindListData(refreshLayout, adapter, entity.list, isRefresh);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		ArmsUtils.showToast(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	private void initListeners() {
		// No separate initial call exists, so this automatic refresh is what requests the first
		// page.
		refreshLayout.autoRefresh();
		refreshLayout.setOnRefreshListener(this::onRefresh);
		adapter.setOnLoadMoreListener(this::onLoadMore, recyclerView);
		appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
				updateToolbarAlpha(appBarLayout, verticalOffset));
		adapter.setOnItemClickListener(this::onItemClick);

	}

	private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
		// AppBarLayout reports offsets from 0 when fully expanded down to minus
		// getTotalScrollRange when collapsed. At 0 the toolbar is fully transparent and the back
		// icon gets white at full strength.
		if (verticalOffset == 0) {//没有偏移
			publicToolbar.setBackgroundColor(Color.parseColor("#00000000"));
			ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), 1f);
		} else {
			// The fraction is |offset| / range: with a range of 300 and an offset of -150 it is
			// 0.5, and at -300 it reaches 1. It sets black's alpha for the toolbar and is the
			// third argument of the back icon's white filter. The multiply by 1.0f makes this
			// float division; integer division would give 0 for every partial scroll.
			publicToolbar.setBackgroundColor(ColorUtils.withAlpha(getResources().getColor(R.color.public_black), Math.abs((verticalOffset * 1.0f)) / appBarLayout.getTotalScrollRange()));
			ColorUtils.applyColorFilter(imgBack, getResources().getColor(R.color.public_white), Math.abs((verticalOffset * 1.0f)) / appBarLayout.getTotalScrollRange());
		}

	}

	private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

		Intent intent = new Intent();
		// Both extras come from the tapped row and are the keys GameDetailActivity is started
		// with.
		intent.putExtra("game_id", adapter.getItem(position).game_id);
		intent.putExtra("category_type", adapter.getItem(position).game_category);
		intent.setClass(FooterPrintActivity.this, GameDetailActivity.class);
		launchActivity(intent);

	}


	private void onLoadMore() {
		// false asks the presenter for the next page, while onRefresh passes true to start again
		// from the first.
		mPresenter.loadFooterPrints(false);
	}

	private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
		mPresenter.loadFooterPrints(true);
	}
}
