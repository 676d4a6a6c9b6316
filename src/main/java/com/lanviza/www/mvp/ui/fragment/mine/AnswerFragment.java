/*
 * Shows a paged, pull-to-refresh list of the user's answers, loaded through the injected
 * AnswerPresenter. initData builds the RecyclerView and its adapter, then initListeners starts an
 * automatic refresh. Pull-to-refresh calls loadAnswers(true), and the adapter's load-more callback
 * calls loadAnswers(false). Results come back through showAnswers, which hands the rows to
 * RecyclerHelper and, on a refresh, posts an EventBusEntity carrying the entity's head. Tapping a
 * row opens QuestionDetailActivity, and the views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanviza.arms.base.BaseFragment;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.integration.EventBusManager;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonres.widget.LinearItemDecoration;
import com.lanviza.www.di.component.mine.DaggerAnswerComponent;
import com.lanviza.www.mvp.user.AnswerContract;
import com.lanviza.www.mvp.entity.AnswerEntity;
import com.lanviza.www.mvp.entity.EventBusEntity;
import com.lanviza.www.mvp.presenter.mine.AnswerPresenter;
import com.lanviza.www.mvp.ui.activity.home.QuestionDetailActivity;
import com.lanviza.www.mvp.ui.adapter.MyanswerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的回答
 */
public class AnswerFragment extends BaseFragment<AnswerPresenter> implements AnswerContract.View {
    /**
     * Package-private rather than private because AnswerFragment_ViewBinding writes these fields
     * directly from the same package.
     */
    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData; the listeners and showAnswers all dereference it, so none of them can
     * work before initData has run.
     */
    private MyanswerAdapter answerAdapter;
    /**
     * Set on each onCreateView and used in onDestroyView to clear the bound views of that
     * particular view instance.
     */
    Unbinder unbinder;

    /**
     * Reads the tapped row from the adapter and puts its answer_id under the "game_id" key and its
     * question_id under "question_id". It then starts the screen straight through ArmsUtils, so
     * unlike launchActivity the intent is not logged.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id", ((AnswerEntity.ListBean) answerAdapter.getItem(position)).answer_id);
        intent.putExtra("question_id", ((AnswerEntity.ListBean) answerAdapter.getItem(position)).question_id);
        intent.setClass(context, QuestionDetailActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Runs for every pull and also for the refresh that autoRefresh starts; passing true marks the
     * load as a refresh.
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {
        presenter.loadAnswers(true);
    }

    public static AnswerFragment newInstance() {
        return new AnswerFragment();
    }

    private void initListeners() {
        // autoRefresh starts the refresh animation, and the listener registered on the next line
        // turns it into the first loadAnswers(true) call, so the first data arrives without any
        // user action.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The adapter calls loadMore when the list is scrolled to its end, which asks the
        // presenter for further rows with the refresh flag false.
        answerAdapter.setOnLoadMoreListener(this::loadMore, recyclerMessage);
        answerAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void loadMore() {
        presenter.loadAnswers(false);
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
        // Dividers are drawn only between rows, with none above the first or below the last.
        recyclerMessage.addItemDecoration(new LinearItemDecoration() {
            {
                this.setColor(0xffebebeb);
                this.setShowFirstDivideLine(false);
                this.setShowLastDivideLine(false);
            }
        });
        // The adapter must be set on the RecyclerView before initListeners, which registers the
        // load-more and click callbacks on it.
        answerAdapter = new MyanswerAdapter(context);
        recyclerMessage.setAdapter(answerAdapter);
        initListeners();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnswerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only a refresh posts an EventBusEntity with code 2 and the entity's head. In both cases the
     * list, the adapter, refreshLayout and the flag go to RecyclerHelper, which applies them to
     * the screen.
     */
    @Override
    public void showAnswers(AnswerEntity answerentity, boolean refresh) {
        if (refresh) {
            EventBusManager.getInstance().post(new EventBusEntity(2, answerentity.head));
        }
        RecyclerHelper.getInstance().setData(refreshLayout, answerAdapter, answerentity.list, refresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        ArmsUtils.showText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void closeView() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs after super has returned the view, so the two view fields refer to this
        // view; a recreated view gets a fresh binding and a fresh unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls recyclerMessage and refreshLayout, and calling it twice on the same binding
        // throws IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }

    
}
