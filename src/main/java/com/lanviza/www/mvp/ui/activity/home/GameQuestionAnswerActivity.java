/*
 * Question list screen for one game, whose id comes from the game_id intent extra. initData sets
 * up the list and asks the presenter for the first page. Pull-to-refresh reloads from the start
 * and the adapter's load-more asks for the next page, and both results arrive through
 * showQuestions. Tapping a question opens its detail screen, and the ask button submits the typed
 * text. onAnswerSubmitted clears the input box and reloads from the first page.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.lanviza.arms.http.imageloader.ImageLoader2;
import com.lanviza.arms.utils.ArmsUtils;
import com.lanviza.arms.utils.DeviceUtils;
import com.lanviza.arms.utils.LogUtils;
import com.lanviza.www.R;
import com.lanviza.www.commonres.utils.RecyclerHelper;
import com.lanviza.www.commonsdk.image.config.ImageRequestBuilder;
import com.lanviza.www.di.home.GameQuestionAnswerComponentImpl;
import com.lanviza.www.mvp.contract.feature.GameQuestionContract.GameQuestionView;
import com.lanviza.www.mvp.entity.GameQuestionEntity;
import com.lanviza.www.mvp.presenter.home.GameQuestionAnswerPresenter;
import com.lanviza.www.mvp.ui.adapter.GameQuestionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 游戏问答列表
 */
public class GameQuestionAnswerActivity extends BaseActivity<GameQuestionAnswerPresenter> implements GameQuestionView {

  /**
   * Not bound from the layout; used only in showQuestions to load the game icon.
   */
  ImageLoader2 imageLoader;
  @BindView(R.id.public_toolbar_back)
  RelativeLayout publicToolbarBack;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.edit_content)
  EditText editContent;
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
  @BindView(R.id.txt_ask)
  TextView txtAsk;
  @BindView(R.id.public_toolbar_title)
  TextView publicToolbarTitle;

  /**
   * Read once in initData and sent with every load, submit and detail request; null if the extra
   * is missing.
   */
  private String gameId;
  private GameQuestionAdapter answerAdapter;


  /**
   * The clicked view is ignored; any click routed here simply dismisses the dialog.
   */
  private static void dismissDialog(BaseDialog dialog, View v) {
    dialog.dismiss();
  }

  private void initListeners() {
    //刷新回调
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true restarts from the first page and refreshes the header.
        presenter.loadQuestions(gameId, true);
      }
    });
    //load more回调
    answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // false asks for the next page, leaving the header as it is.
        presenter.loadQuestions(gameId, false);
      }
    }, recyclerView);
    answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("game_id", gameId);
        // The tapped row's question_id and this screen's gameId are passed to
        // QuestionDetailActivity.
        intent.putExtra("question_id", answerAdapter.getItem(position).question_id);
        intent.setClass(GameQuestionAnswerActivity.this, QuestionDetailActivity.class);
        ArmsUtils.startActivity(intent);
      }
    });
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_game_question_answer;
  }

  @Override
  public void onAnswerSubmitted() {
    // Hides the keyboard and empties the box so the next question starts blank, then reloads from
    // the first page so the list and header counts are fetched again.
    DeviceUtils.hideSoftKeyboard(this, editContent);
    editContent.setText("");
    editContent.clearFocus();
    presenter.loadQuestions(gameId, true);
  }

  @Override
  public void launchIntent(@NonNull Intent intent) {
    LogUtils.log(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void injectDependencies(@NonNull AppComponent appComponent) {
    GameQuestionAnswerComponentImpl.builder().appComponent(appComponent).activity(this).build().injectActivity(this);
  }

  @Override
  public void showQuestions(GameQuestionEntity entity, boolean pullToRefresh) {
    // Header fields are refreshed only on a first-page load; load-more results leave them
    // unchanged.
    if (pullToRefresh) {
      // A failed icon load is caught so the text fields below still get filled.
      try {
        imageLoader.loadImage(this, ImageRequestBuilder.builder().url(entity.game.game_icon).into(gameIcon).build());
      } catch (Exception e) {
        e.printStackTrace();
      }
      editContent.setHint("" + entity.game.game_players + "位已玩过的人提问，5～50字");
      gameName.setText(entity.game.game_name);
      gamePlayers.setText("" + entity.game.game_players + "人玩过该游戏");
      questionCount.setText("" + entity.game.question_count + "条问题，收到" + entity.game.amswer_count + "");
    }
    // Rows go to the helper on every call, whether or not the header was refreshed; the flag tells
    // it which kind of load this was.
    RecyclerHelper.getInstance().bindList(refreshLayout, answerAdapter, entity.list, pullToRefresh);
  }

  @Override
  public void showMessage(@NonNull String message) {
    LogUtils.log(message);
    ArmsUtils.showMessage(message);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("");
    gameId = getIntent().getStringExtra("game_id");
    RecyclerHelper.getInstance().initRecycler(recyclerView, this);
    // The adapter must exist before initListeners, which attaches the load-more and item-click
    // listeners to it.
    answerAdapter = new GameQuestionAdapter(this);
    recyclerView.setAdapter(answerAdapter);
    presenter.loadQuestions(gameId, true);
    initListeners();
  }

  @Override
  protected void initImmersionBar() {
    //设置共同沉浸式样式
    super.initImmersionBar();
    // keyboardEnable lets the layout make room for the soft keyboard while the user types in the
    // answer box.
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

  @OnClick({R.id.txt_ask, R.id.public_toolbar_question})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.public_toolbar_question:
        // Shows the question rules in a centered dialog whose close view dismisses it.
        new CommonDialog.Builder<>(this)
          .setContentView(R.layout.dialog_question_rule)
          .setAnimStyle(BaseDialog.AnimStyle.CENTER)
          .setOnClickListener(R.id.close, (dialog, view1) -> dismissDialog(dialog, view1))
          .show();
        break;
      case R.id.txt_ask:
        String content = editContent.getText().toString();
        // Empty text is rejected with a message and no request is sent; otherwise the presenter
        // submits it, and resetting the box is left to onAnswerSubmitted.
        if (TextUtils.isEmpty(content)) {
          ArmsUtils.showMessage("");
          return;
        }
        presenter.submitAnswer(gameId, content);
        break;
    }
  }
}
