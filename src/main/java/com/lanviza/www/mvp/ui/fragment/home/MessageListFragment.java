/*
 * Shows system messages in a paged pull-to-refresh list and opens a detail screen for a tapped
 * entry. initData prepares the RecyclerView and adapter, then wires the listeners. A
 * pull-to-refresh asks the presenter for messages with true, and a scroll-to-end load-more asks
 * with false. The presenter answers through showSystemMessages, which passes the entries and the
 * isReset flag to RecyclerHelper.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.di.home.DaggerMessageListComponent;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.mvp.contract.feature.SystemMessageListContract;
import com.lanviza.www.mvp.entity.SystemMessageEntity;
import com.lanviza.www.mvp.presenter.home.MessageListPresenter;
import com.lanviza.www.mvp.ui.activity.home.MessageDetailActivity;
import com.lanviza.www.mvp.ui.adapter.SystemMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MessageListFragment extends BaseFragment<MessageListPresenter>
        implements SystemMessageListContract.SystemMessageListView {


    /**
     * Set from the layout by MessageListFragment_ViewBinding and set back to null on unbind, so
     * both views are usable only between bind and unbind.
     */
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until initData runs, so initListeners and showSystemMessages depend on initData having
     * created it first.
     */
    private SystemMessageAdapter adapter;

    /**
     * The adapter argument from the click callback is not used; the entry is looked up in the
     * field by position, and only its system_message_id travels to MessageDetailActivity as an
     * extra.
     */
    private void openMessageDetail(BaseQuickAdapter adapter, View view, int position) {
        SystemMessageEntity entity = (SystemMessageEntity) this.adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("system_message_id", entity.system_message_id);
        intent.setClass(mContext, MessageDetailActivity.class);
        launchActivity(intent);
    }

    /**
     * true marks a reload from the start, as against onLoadMore, which passes false for the next
     * page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.loadMessages(true);
    }

    /**
     * Takes no arguments bundle, since the list needs no input such as a game id.
     */
    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        return fragment;
    }

    /**
     * Dereferences both adapter and refreshLayout, so it must run only after initData has attached
     * the adapter.
     */
    private void initListeners() {
        // triggers the first load
        refreshLayout.autoRefresh();
        adapter.setOnLoadMoreListener(this::onLoadMore, recyclerMessage);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener((adapter, view, position) -> openMessageDetail(adapter, view, position));
    }

    private void onLoadMore() {
        mPresenter.loadMessages(false);
    }

    /**
     * Logs the intent, then starts it through ArmsUtils rather than through the fragment's own
     * startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The RecyclerView is configured by RecyclerHelper before the adapter is attached, and
        // listeners are wired last because they need that adapter.
        RecyclerHelper.getInstance().initRecyclerView(recyclerMessage, mContext);
        adapter = new SystemMessageAdapter(mContext);
        recyclerMessage.setAdapter(adapter);
        initListeners();
    }

    /**
     * Builds the Dagger component from the app component with this fragment as the view, then
     * injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageListComponent.builder()
                .appComponent(appComponent)
                .messageListRepository(this)
                .build()
                .inject(this);
    }

    /**
     * Each message is logged and then shown as text through ArmsUtils.
     */
    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    /**
     * isReset comes from the presenter; RecyclerHelper gets the refresh layout as well, so it can
     * apply the page to the adapter and update the refresh state in one step.
     */
    @Override
    public void showSystemMessages(List<SystemMessageEntity> systemMessageEntities, boolean isReset) {
        RecyclerHelper.getInstance().
                showListData(refreshLayout, adapter, systemMessageEntities, isReset);
    }

    /**
     * Left empty, so no separate loading indicator is shown by this view.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    /**
     * Does nothing, so a presenter request to close this view has no effect here.
     */
    @Override
    public void killMyself() {
    }
}
