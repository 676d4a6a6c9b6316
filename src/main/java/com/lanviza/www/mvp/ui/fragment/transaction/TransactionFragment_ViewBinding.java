/*
 * Binds TransactionFragment's views to its fields and routes each clickable view's clicks to
 * onViewClicked, then undoes both in unbind. The constructor looks up every view by id in source,
 * and ButterKnife throws if one is missing or of the wrong type. Each click view is kept in its
 * own field so unbind can detach its listener. DebouncingOnClickListener wraps each handler so a
 * rapid double tap does not run it twice in a row. unbind works once; a second call throws because
 * target has been cleared.
 */
package com.lanviza.www.mvp.ui.fragment.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses it to detect a repeated call.
	 */
	private TransactionFragment target;

	/**
	 * One field per click view, including txt_service and img_service, which have no field in the
	 * fragment, so unbind can remove every listener.
	 */
	private View publicToolbarQuestionView;
	private View imgTradeSellView;
	private View imgTradeDealView;
	private View imgMyTradeView;
	private View txtTradeSellView;
	private View txtTradeDealView;
	private View txtMyTradeView;
	private View txtNewView;
	private View txtFilterView;
	private View txtPriceView;
	private View txtServiceView;
	private View imgServiceView;

	@UiThread
	public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
		this.target = target;

		View view;
		// Throws with the quoted field name if the id is absent or the view is not a TextView.
		target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
		// Views that also take clicks are found untyped first and then cast, so an error message
		// names both the field and the handler.
		view = Utils.findRequiredView(source, R.id.public_toolbar_question, "field 'publicToolbarQuestion' and method 'onViewClicked'");
		target.publicToolbarQuestion = Utils.castView(view, R.id.public_toolbar_question, "field 'publicToolbarQuestion'", RelativeLayout.class);
		publicToolbarQuestionView = view;
		// Every listener forwards the clicked view itself, so onViewClicked can tell sources apart
		// by getId.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
		target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
		target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.img_trade_sell, "field 'imgTradeSell' and method 'onViewClicked'");
		target.imgTradeSell = Utils.castView(view, R.id.img_trade_sell, "field 'imgTradeSell'", ImageView.class);
		imgTradeSellView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_trade_deal, "field 'imgTradeDeal' and method 'onViewClicked'");
		target.imgTradeDeal = Utils.castView(view, R.id.img_trade_deal, "field 'imgTradeDeal'", ImageView.class);
		imgTradeDealView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_my_trade, "field 'imgMyTrade' and method 'onViewClicked'");
		target.imgMyTrade = Utils.castView(view, R.id.img_my_trade, "field 'imgMyTrade'", ImageView.class);
		imgMyTradeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_trade_sell, "field 'txtTradeSell' and method 'onViewClicked'");
		target.txtTradeSell = Utils.castView(view, R.id.txt_trade_sell, "field 'txtTradeSell'", TextView.class);
		txtTradeSellView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_trade_deal, "field 'txtTradeDeal' and method 'onViewClicked'");
		target.txtTradeDeal = Utils.castView(view, R.id.txt_trade_deal, "field 'txtTradeDeal'", TextView.class);
		txtTradeDealView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_my_trade, "field 'txtMyTrade' and method 'onViewClicked'");
		target.txtMyTrade = Utils.castView(view, R.id.txt_my_trade, "field 'txtMyTrade'", TextView.class);
		txtMyTradeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_new, "field 'txtNew' and method 'onViewClicked'");
		target.txtNew = Utils.castView(view, R.id.txt_new, "field 'txtNew'", TextView.class);
		txtNewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_filter, "field 'txtFilter' and method 'onViewClicked'");
		target.txtFilter = Utils.castView(view, R.id.txt_filter, "field 'txtFilter'", TextView.class);
		txtFilterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice' and method 'onViewClicked'");
		target.txtPrice = Utils.castView(view, R.id.txt_price, "field 'txtPrice'", TextView.class);
		txtPriceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The service views have no fragment field. Only the listener is bound, and the view is
		// kept for unbind.
		view = Utils.findRequiredView(source, R.id.txt_service, "method 'onViewClicked'");
		txtServiceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_service, "method 'onViewClicked'");
		imgServiceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies target into a local before clearing the field, so the rest of the method can
		// still null the fragment's fields.
		TransactionFragment target = this.target;
		// A second unbind call finds target null and throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fragment's view fields drops its references to the old view tree. Fragment
		// code that touches them after unbind sees null.
		target.publicToolbarTitle = null;
		target.publicToolbarQuestion = null;
		target.publicToolbar = null;
		target.collapsingToolbar = null;
		target.appbar = null;
		target.recyclerView = null;
		target.refreshLayout = null;
		target.llFilter = null;
		target.imgTradeSell = null;
		target.imgTradeDeal = null;
		target.imgMyTrade = null;
		target.txtTradeSell = null;
		target.txtTradeDeal = null;
		target.txtMyTrade = null;
		target.txtNew = null;
		target.txtFilter = null;
		target.txtPrice = null;

		// Each click view loses its listener before its field is cleared, so the old views no
		// longer call back into the fragment.
		publicToolbarQuestionView.setOnClickListener(null);
		publicToolbarQuestionView = null;
		imgTradeSellView.setOnClickListener(null);
		imgTradeSellView = null;
		imgTradeDealView.setOnClickListener(null);
		imgTradeDealView = null;
		imgMyTradeView.setOnClickListener(null);
		imgMyTradeView = null;
		txtTradeSellView.setOnClickListener(null);
		txtTradeSellView = null;
		txtTradeDealView.setOnClickListener(null);
		txtTradeDealView = null;
		txtMyTradeView.setOnClickListener(null);
		txtMyTradeView = null;
		txtNewView.setOnClickListener(null);
		txtNewView = null;
		txtFilterView.setOnClickListener(null);
		txtFilterView = null;
		txtPriceView.setOnClickListener(null);
		txtPriceView = null;
		txtServiceView.setOnClickListener(null);
		txtServiceView = null;
		imgServiceView.setOnClickListener(null);
		imgServiceView = null;
	}
}
