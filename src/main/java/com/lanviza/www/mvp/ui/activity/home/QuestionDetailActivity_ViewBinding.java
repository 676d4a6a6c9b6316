/*
 * Binds a QuestionDetailActivity's views from a root view. Each field is looked up by id and
 * checked for type, so a missing or wrongly typed view fails at once, with the quoted field name
 * in the message. The toolbar question view and the ask button are also click targets. Their
 * DebouncingOnClickListener objects pass the clicked view to onViewClicked(View), which switches
 * on its id. unbind nulls all nineteen fields, removes both listeners and can run only once.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  /**
   * Held here so unbind can still reach the view after the activity's publicToolbarQuestion field
   * is nulled.
   */
  private View toolbarQuestionView;

  /**
   * The ask button's reference for unbind, kept for the same reason as toolbarQuestionView.
   */
  private View askView;

  @UiThread
  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // Found first and then cast, because this view is both a field and a click target; the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.public_toolbar_question, "field 'publicToolbarQuestion' and method 'onViewClicked'");
    target.publicToolbarQuestion = Utils.castView(view, R.id.public_toolbar_question, "field 'publicToolbarQuestion'", RelativeLayout.class);
    toolbarQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the activity sees R.id.public_toolbar_question and
        // opens the rules dialog.
        target.onViewClicked(p0);
      }
    });
    // From here to refreshLayout the views are only assigned; no listener is attached to them in
    // this class.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gamePlayers = Utils.findRequiredViewAsType(source, R.id.game_players, "field 'gamePlayers'", TextView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", TextView.class);
    // The activity's initData gives this RecyclerView its setup and adapter; here it is only
    // located.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.questionTagTitle = Utils.findRequiredViewAsType(source, R.id.question_tag_title, "field 'questionTagTitle'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.createAt = Utils.findRequiredViewAsType(source, R.id.create_at, "field 'createAt'", TextView.class);
    target.answerTagTitle = Utils.findRequiredViewAsType(source, R.id.answer_tag_title, "field 'answerTagTitle'", TextView.class);
    target.answerContent = Utils.findRequiredViewAsType(source, R.id.answer_content, "field 'answerContent'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The activity attaches the pull-to-refresh listener to this layout in initListeners.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // Found, cast and listened to like the toolbar question view; a click reaches the txt_ask case
    // and may submit a comment.
    view = Utils.findRequiredView(source, R.id.txt_ask, "field 'txtAsk' and method 'onViewClicked'");
    target.txtAsk = Utils.castView(view, R.id.txt_ask, "field 'txtAsk'", TextView.class);
    askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // The target check and reset come before any field is cleared, so a second unbind call throws
    // without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarQuestion = null;
    target.publicToolbar = null;
    target.gameIcon = null;
    target.gameName = null;
    target.gamePlayers = null;
    target.questionCount = null;
    target.recyclerView = null;
    target.questionTagTitle = null;
    target.questionContent = null;
    target.createAt = null;
    target.answerTagTitle = null;
    target.answerContent = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.refreshLayout = null;
    target.editContent = null;
    target.txtAsk = null;

    // Removing each listener before dropping the view reference ends the listener's hold on the
    // activity.
    toolbarQuestionView.setOnClickListener(null);
    toolbarQuestionView = null;

    askView.setOnClickListener(null);
    askView = null;
  }
}
