/*
 * Shows one question, found by the "question_id" extra. The screen has a game header, the question
 * with its answer, a paged list in QuestionDetailAdapter, and a box for submitting a comment.
 * Every load goes through loadQuestionDetails(questionId, isRefresh). It passes true on start, on
 * pull-to-refresh and after an answer is posted, and false when the adapter asks for more. The
 * presenter replies through showQuestionDetail, which rebuilds the header only on refresh;
 * showFabulous, which updates one row after a like toggle; and onAnswerPosted, which clears the
 * box and reloads. gameId is used only for submitComment.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lanviza.arms.base.BaseActivity;
import com.lanviza.arms.base.BaseDialog;
import com.lanviza.arms.base.CommonDialog;
import com.lanviza.arms.di.component.AppComponent;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.QuestionDetailComponent;
import com.lanviza.www.mvp.contract.feature.QuestionDetailContract;
import com.lanviza.www.mvp.entity.FabulousEntity;
import com.lanviza.www.mvp.entity.QuestionDetailEntity;
import com.lanviza.www.mvp.presenter.home.QuestionDetailPresenter;
import com.lanviza.www.mvp.ui.adapter.QuestionDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QuestionDetailActivity extends BaseActivity<QuestionDetailPresenter> implements QuestionDetailContract.QuestionDetailView {


    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R.id.public_toolbar_question)
    RelativeLayout publicToolbarQuestion;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_players)
    TextView gamePlayers;
    @BindView(R.id.question_count)
    TextView questionCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.question_tag_title)
    TextView questionTagTitle;
    @BindView(R.id.question_content)
    TextView questionContent;
    @BindView(R.id.create_at)
    TextView createAt;
    @BindView(R.id.answer_tag_title)
    TextView answerTagTitle;
    @BindView(R.id.answer_content)
    TextView answerContent;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initData before initListeners runs, because both listeners below are attached to
     * it.
     */
    private QuestionDetailAdapter questionAdapter;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.txt_ask)
    TextView txtAsk;

    /**
     * Loads the game icon in showQuestionDetail; failures there are caught and printed.
     */
    ImageLoader2 imageLoader;

    /**
     * Both ids are read from the launching intent once; every reload and submit reuses them as
     * they are.
     */
    private String questionId;
    private String gameId;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_question_detail;
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void handleIntent(@NonNull Intent intent) {
        LogUtils.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        QuestionDetailComponent.newBuilder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.checkNotNull(message);
        ArmsUtils.showMessage(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("");
        questionId = getIntent().getStringExtra("question_id");
        gameId = getIntent().getStringExtra("game_id");
        // The helper sets up the RecyclerView first, and the adapter is attached afterwards.
        RecyclerHelper.getInstance().initRecyclerView(recyclerView, this);
        questionAdapter = new QuestionDetailAdapter(this);
        recyclerView.setAdapter(questionAdapter);
        // The first load passes true, so the header is filled as well as the list.
        mPresenter.loadQuestionDetails(questionId, true);
        // Listeners are attached after the first request, so refresh and load-more need a user
        // action before they fire.
        initListeners();
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadQuestionDetails(questionId, true);
            }
        });
        // The adapter calls this when the list nears its end in recyclerView; false means the page
        // is appended and the header is left alone.
        questionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadQuestionDetails(questionId, false);
            }
        }, recyclerView);
        questionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the fabulous view is handled. The row's answer_id and its position go to
                // the presenter, so showFabulous can update the same row.
                switch (view.getId()) {
                    case R.id.fabulous:
                        mPresenter.toggleFabulous(questionAdapter.getItem(position).answer_id, position);
                        break;
                }
            }
        });
    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
            .titleBar(publicToolbar)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showFabulous(FabulousEntity entity, int position) {
        // The position is the one sent with toggleFabulous, so the adapter changes only that row.
        questionAdapter.updateFabulous(entity, position);
    }

    @Override
    public void showQuestionDetail(QuestionDetailEntity entity, boolean isRefresh) {
        // On load-more only the list below changes; the header keeps the values from the last
        // refresh.
        if (isRefresh) {
            try {
                imageLoader.loadImage(this, ImageRequestBuilder.builder().url(entity.game.game_icon).imageView(gameIcon).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            gameName.setText(entity.game.game_name);
            // Prefixing "" makes the argument a String, so a numeric count is shown as text and
            // not read as a resource id.
            gamePlayers.setText("" + entity.game.game_players + "人玩过该游戏");
            // The total uses the game's question_count and amswer_count fields as they stand.
            questionCount.setText("" + entity.game.question_count + "条问题，收到" + entity.game.amswer_count + "");
            questionTagTitle.setText(entity.question.question_tag_title);
            // Color.parseColor throws for a string it can't parse (a value like "#FF0000" parses),
            // and this call is outside the try block. The next line also needs the tag background
            // to be a GradientDrawable for the cast to work.
            questionTagTitle.setTextColor(Color.parseColor(entity.question.question_tag_font_color));
            ((GradientDrawable)questionTagTitle.getBackground()).setColor(Color.parseColor(entity.question.question_tag_bg_color));
            questionContent.setText(entity.question.question_content);
            createAt.setText("" + entity.question.question_time);
            answerTagTitle.setText(entity.question.answer_tag_title);
            answerTagTitle.setTextColor(Color.parseColor(entity.question.answer_tag_font_color));
            ((GradientDrawable)answerTagTitle.getBackground()).setColor(Color.parseColor(entity.question.answer_tag_bg_color));
            // Html.fromHtml turns the answer's HTML markup into styled text.
            answerContent.setText(Html.fromHtml(entity.question.answer_content));
        }
        // Runs for refresh and load-more alike; the helper gets the refresh layout, the adapter,
        // the new items and the flag that says which case this is.
        RecyclerHelper.getInstance().setListData(refreshLayout, questionAdapter, entity.list, isRefresh);
    }

    @Override
    public void onAnswerPosted() {
        // The keyboard is hidden and the box cleared before the reload, and the reload passes true
        // so header and list both show current data.
        DeviceUtils.hideSoftKeyboard(this,editContent);
        //清空输入框
        editContent.setText("");
        editContent.clearFocus();
        mPresenter.loadQuestionDetails(questionId, true);
    }

    /**
     * Both clickable views come here; the id chooses between the rules dialog and submitting.
     */
    @OnClick({R.id.public_toolbar_question, R.id.txt_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_toolbar_question:
                new CommonDialog.Builder<>(QuestionDetailActivity.this)
                    .setContentView(R.layout.dialog_question_rule)
                    .setAnimStyle(BaseDialog.AnimStyle.DEFAULT)
                    .setOnClickListener(R.id.close, new BaseDialog.OnViewClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .show();

                break;
            case R.id.txt_ask:
                String content = editContent.getText().toString();
                // Empty text returns before the presenter is called; whitespace-only text still
                // counts as content.
                if (TextUtils.isEmpty(content)) {
                    ArmsUtils.showMessage("");
                    return;
                }
                // The game id, the question id and the untrimmed text go to the presenter; success
                // arrives later through onAnswerPosted.
                mPresenter.submitComment(gameId, questionId, content);
                break;
        }
    }
}
