/*
 * Shows a paged, pull-to-refresh list of the user's questions through the injected AskPresenter.
 * initData sets up the RecyclerView and MyQuestionAdapter, then initListeners triggers an
 * automatic refresh. Refreshes call loadQuestions(true) and scrolling to the end calls
 * loadQuestions(false). showQuestions receives each result, posts the entity's head on refreshes
 * and passes the rows to RecyclerHelper. A tap opens QuestionDetailActivity for that row.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.di.component.mine.DaggerAskComponent;
import com.lanviza.www.mvp.user.QuestionContract;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.entity.QuestionEntity;
import com.lanviza.www.mvp.presenter.mine.AskPresenter;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivity;
import com.lanviza.www.mvp.ui.adapter.MyQuestionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的提问
 */
public class AskFragment extends BaseFragment<AskPresenter> implements QuestionContract.View {
    /**
     * Left package-private so AskFragment_ViewBinding can assign the found views directly.
     */
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData; initListeners and showQuestions both use it, so it must exist before
     * either runs.
     */
    private MyQuestionAdapter questionAdapter;

    /**
     * Copies the tapped row's game_id and question_id into extras of the same names and starts
     * QuestionDetailActivity without going through launchActivity, so nothing is logged.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id", ((QuestionEntity.ListBean) questionAdapter.getItem(position)).game_id);
        intent.putExtra("question_id", ((QuestionEntity.ListBean) questionAdapter.getItem(position)).question_id);
        intent.setClass(context, QuestionDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called for manual pulls and for the refresh started by autoRefresh; true tells the presenter
     * that this is a refresh.
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.loadQuestions(true);
    }

    public static AskFragment newInstance() {
        return new AskFragment();
    }

    private void initListeners() {
        // The refresh started here reaches onRefresh because the listener is registered right
        // after it, which gives the first loadQuestions(true).
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The adapter invokes loadMore once the user scrolls to the last row, requesting more
        // questions with refresh false.
        questionAdapter.setOnLoadMoreListener(this::loadMore, recyclerMessage);
        questionAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));


    }

    private void loadMore() {
        presenter.loadQuestions(false);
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
        // Divider lines appear only between rows, with none before the first or after the last.
        recyclerMessage.addItemDecoration(new LinearItemDecoration() {
            {
                this.setColor(0xffebebeb);
                this.setShowFirstDivideLine(false);
                this.setShowLastDivideLine(false);
            }
        });
        // Created and attached before initListeners, which relies on the adapter being present.
        questionAdapter = new MyQuestionAdapter(context);
        recyclerMessage.setAdapter(questionAdapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        return R.layout.fragment_ask;
    }

    /**
     * A refresh posts an EventBusEntity with code 2 and questionentity.head. Every call, refresh
     * or not, forwards the list, the adapter, refreshLayout and the flag to RecyclerHelper.
     */
    @Override
    public void showQuestions(QuestionEntity questionentity, boolean refresh) {
        if (refresh) {
            EventBusManager.getInstance().post(new EventBusEntity(2, questionentity.head));
        }
        RecyclerHelper.getInstance().setData(refreshLayout, questionAdapter, questionentity.list, refresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    
}
