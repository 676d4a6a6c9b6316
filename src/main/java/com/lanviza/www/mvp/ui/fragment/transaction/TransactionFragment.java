/*
 * Shows a refreshable, paged list of trade listings and lets the user re-query it by sort mode,
 * price order and a chosen game. The fields gameId, sortType and priceOrder hold the current
 * query. Every reload path (pull-to-refresh, load-more, price toggle, filter popup, search result)
 * passes all three to presenter.loadTransactions, and the presenter answers through
 * showTransactionList. initView fills bound views and then calls setListeners, whose autoRefresh
 * starts the first load. Header buttons open the sell, deal, own-trade, rule and search screens,
 * and a dialog offers contact through an external chat app.
 */
package com.lanviza.www.mvp.ui.fragment.transaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.base.call.Action;
import com.lanviza.arms.base.call.CallChain;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.utils.SpUtils;
import com.lanviza.www.R;
import com.lanviza.www.app.LoginHelper;
import com.lanviza.www.app.utils.TradeFilterPopup;
import com.lanviza.www.commonres.dialog.ServiceDialog;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.di.transaction.DaggerTransactionComponent;
import com.lanviza.www.mvp.trade.TransactionListContract;
import com.lanviza.www.mvp.entity.SearchResultEntity;
import com.lanviza.www.mvp.entity.TransactionEntity;
import com.lanviza.www.mvp.presenter.transaction.TransactionPresenter;
import com.lanviza.www.mvp.ui.activity.transaction.MyTradeActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDealActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeDetailActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeRuleActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSearchActivity;
import com.lanviza.www.mvp.ui.activity.transaction.TradeSellActivity;
import com.lanviza.www.mvp.ui.adapter.DetailTradeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TransactionFragment extends BaseFragment<TransactionPresenter>
		implements TransactionListContract.TransactionListView {
	@BindView(R.id.public_toolbar_title)
	TextView publicToolbarTitle;
	@BindView(R.id.public_toolbar_question)
	RelativeLayout publicToolbarQuestion;
	@BindView(R.id.public_toolbar)
	Toolbar publicToolbar;
	@BindView(R.id.collapsingToolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.appbar)
	AppBarLayout appbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.ll_filter)
	LinearLayout llFilter;
	@BindView(R.id.img_trade_sell)
	ImageView imgTradeSell;
	@BindView(R.id.img_trade_deal)
	ImageView imgTradeDeal;
	@BindView(R.id.img_my_trade)
	ImageView imgMyTrade;
	@BindView(R.id.txt_trade_sell)
	TextView txtTradeSell;
	@BindView(R.id.txt_trade_deal)
	TextView txtTradeDeal;
	@BindView(R.id.txt_my_trade)
	TextView txtMyTrade;
	@BindView(R.id.txt_new)
	TextView txtNew;
	@BindView(R.id.txt_filter)
	TextView txtFilter;
	@BindView(R.id.txt_price)
	TextView txtPrice;

	/**
	 * Created in initView and shared by the list, the load-more listener and item clicks, which
	 * read trade_id and trade_status from the tapped row.
	 */
	private DetailTradeAdapter tradeAdapter;
	/**
	 * Toggles between 1 and 2 on each price tap. 1 shows the increase icon and 2 the decrease
	 * icon, and the current value goes into every load request.
	 */
	private int priceOrder = 1; //价格排序
	/**
	 * Passed to TradeFilterPopup to mark the current choice: 0 after the sell option, 1 after the
	 * deal option.
	 */
	private int filterType = 0;//筛选的类型
	/**
	 * Sort mode sent with each load. The sell option sets it to 1 and the deal option to 2, so it
	 * changes together with filterType and the txtNew label.
	 */
	private int sortType = 1;

	/**
	 * Game filter sent with each load. It is null until a popup choice resets it or
	 * onActivityResult sets it from the search result's game_id.
	 */
	private String gameId;

	public static TransactionFragment newInstance() {
		TransactionFragment fragment = new TransactionFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_transaction;
	}

	@Override
	public void setupComponent(@NonNull AppComponent appComponent) {
		// Dagger builds the component with this fragment as the view and injects the presenter
		// that every load call uses.
		DaggerTransactionComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build().inject(this);
	}

	@Override
	public void setStatusBar() {
		super.setStatusBar();
		// onHiddenChanged repeats this same bar setup when the fragment is shown again, so the two
		// calls must change together.
		ImmersionBar.with(this)
				.titleBar(publicToolbar)
				.statusBarDarkFont(true, 0.2f).init();
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		publicToolbarTitle.setText("交易");
		// The adapter must exist before setListeners, which attaches the load-more and item-click
		// listeners to it.
		tradeAdapter = new DetailTradeAdapter(context);
		RecyclerHelper.getInstance().initRecyclerView(recyclerView, context);
		recyclerView.setAdapter(tradeAdapter);
		setListeners();
	}

	@Override
	public void showMessage(@NonNull String message) {
		LogUtils.log(message);
		ArmsUtils.showText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		LogUtils.log(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void killMyself() {

	}

	@Override
	public void showTransactionList(List<TransactionEntity> entities, boolean isRefresh) {
		// Hands the rows and the isRefresh flag to RecyclerHelper together with both the refresh
		// layout and the adapter. The same call therefore serves first pages (true) and load-more
		// pages (false).
		RecyclerHelper.getInstance().setData(refreshLayout, tradeAdapter, entities, isRefresh);
	}

	private void setListeners() {
		// Starts the first load through the refresh listener registered next. Refresh calls pass
		// true and load-more calls pass false, with the same three query fields.
		refreshLayout.autoRefresh();
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				presenter.loadTransactions(gameId, sortType,priceOrder,true);
			}
		});
		tradeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				presenter.loadTransactions(gameId, sortType,priceOrder,false);
			}
		}, recyclerView);
		tradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent();
				// Both extras come from the same row. position is the adapter index supplied by
				// the click callback.
				intent.putExtra("trade_id", tradeAdapter.getItem(position).trade_id);
				intent.putExtra("trade_status", tradeAdapter.getItem(position).trade_status);
				intent.setClass(context, TradeDetailActivity.class);
				launchActivity(intent);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the launch of TradeSearchActivity from txtFilter. Only that
		// request with an OK result is handled here, reading the serializable search_result extra.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			SearchResultEntity entity = (SearchResultEntity) data.getSerializableExtra("search_result");
			gameId = entity.game_id;
			// The label shows the chosen game name in the highlight color. The list then reloads
			// from the first page with the new gameId, keeping sortType and priceOrder.
			txtFilter.setText(entity.game_name);
			txtFilter.setTextColor(ContextCompat.getColor(context, R.color.public_color_ff653d));
			presenter.loadTransactions(gameId, sortType,priceOrder,true);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			ImmersionBar.with(this)
					.titleBar(publicToolbar)
					.statusBarDarkFont(true, 0.2f).init();
		}
	}

	/**
	 * Single handler for all header clicks, dispatched by view id. Each id listed here must also
	 * be bound in TransactionFragment_ViewBinding.
	 */
	@OnClick({R.id.public_toolbar_question, R.id.txt_new,
			R.id.txt_trade_sell, R.id.txt_trade_deal, R.id.txt_my_trade, R.id.txt_filter, R.id.txt_price,
			R.id.img_trade_sell, R.id.img_trade_deal, R.id.img_my_trade, R.id.txt_service, R.id.img_service})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.public_toolbar_question://交易规则
				ArmsUtils.startActivity(TradeRuleActivity.class);
				break;
			case R.id.txt_service:
			case R.id.img_service:
				showCustomerService();
				break;
			case R.id.txt_new:
				showFilterPopup();
				break;
			case R.id.txt_trade_sell:
			case R.id.img_trade_sell:
				// Opening the sell screen goes through CallChain with a LoginHelper validator,
				// like my-trade below. The deal list and rule screens open directly.
				CallChain.getInstance()
						.setAction(new Action() {
							@Override
							public void call() {
								ArmsUtils.startActivity(TradeSellActivity.class);
							}
						})
						.addValidator(new LoginHelper(context))
						.start();
				break;
			case R.id.txt_trade_deal:
			case R.id.img_trade_deal:
				ArmsUtils.startActivity(TradeDealActivity.class);
				break;
			case R.id.txt_my_trade:
			case R.id.img_my_trade:
				CallChain.getInstance()
						.setAction(new Action() {
							@Override
							public void call() {
								ArmsUtils.startActivity(MyTradeActivity.class);
							}
						})
						.addValidator(new LoginHelper(context))
						.start();
				break;
			case R.id.txt_filter:
				Intent intent = new Intent(context, TradeSearchActivity.class);
				// Request code 1 ties this launch to the branch in onActivityResult.
				startActivityForResult(intent, 1);
				break;
			case R.id.txt_price:
				// Example: priceOrder 1 becomes 2, the decrease icon is shown, and the list
				// reloads from the first page with order 2.
				priceOrder = priceOrder == 1?2:1;
				Drawable drawable;
				if(priceOrder == 1){
					drawable = context.getResources().getDrawable(R.drawable.ic_price_increse);
				}else{
					drawable = context.getResources().getDrawable(R.drawable.ic_price_decrese);
				}
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
				txtPrice. setCompoundDrawables(null, null, drawable, null);
				presenter.loadTransactions(gameId, sortType,priceOrder,true);
				break;
		}
	}

	private void showFilterPopup() {
		TradeFilterPopup tradeFilterPopup = new TradeFilterPopup();
		// Both choices drop the game filter and restore its default label text and color. Each
		// also switches sortType and the txtNew label together, then reloads from the first page.
		// Dismissing the popup changes nothing.
		tradeFilterPopup.showFilterPopup(getActivity(), filterType, llFilter, new TradeFilterPopup.FilterListener() {
			@Override
			public void onSellSelected() {
				txtFilter.setText("游戏筛选");
				txtFilter.setTextColor(Color.parseColor("#ff111111"));
				filterType = 0;
				txtNew.setText("最新出售");
				sortType = 1;
				gameId = "";
				presenter.loadTransactions(gameId, sortType,priceOrder,true);
			}

			@Override
			public void onDealSelected() {
				gameId = "";
				txtFilter.setText("游戏筛选");
				txtFilter.setTextColor(Color.parseColor("#ff111111"));
				filterType = 1;
				txtNew.setText("最近成交");
				sortType = 2;
				presenter.loadTransactions(gameId, sortType,priceOrder,true);
			}

			@Override
			public void onDismissed() {

			}
		});
	}

	/**
	 * Builds a new contact dialog on each call. The contact values are read from SpUtils under the
	 * keys qq and qq_group at click time.
	 */
	public void showCustomerService() {
		new ServiceDialog.Builder(getActivity())
				.setListener(new ServiceDialog.Listener() {
					@Override
					public void onQqClicked(Dialog dialog) {
						String qq = SpUtils.getString(context, "qq");
						// The chat intent starts only when the app check passes and
						// isIntentAvailable finds a handler. A missing app shows a message; an
						// unresolved intent does nothing.
						if (ArmsUtils.isQqInstalled(context)) {
							String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq;
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							if(ArmsUtils.isIntentAvailable(context,intent)) {
								context.startActivity(intent);
							}
						} else {
							showMessage("请先安装qq客户端");
						}
					}

					@Override
					public void onQqGroupClicked(Dialog dialog) {
						if (ArmsUtils.isQqInstalled(context)) {
							String qqGroup = SpUtils.getString(context, "qq_group");
							// An empty stored group value shows a message instead of launching the
							// group intent.
							if (TextUtils.isEmpty(qqGroup)) {
								showMessage("暂无QQ群");
							} else {
								Intent intent = new Intent();
								intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqGroup));
								if(ArmsUtils.isIntentAvailable(context,intent)) {
									context.startActivity(intent);
								}
							}
						} else {
							showMessage("请先安装qq客户端");
						}
					}

					@Override
					public void onCancelClicked(Dialog dialog) {

					}
				}).show();
	}
}
