/*
 * Binds the question-and-answer screen's views into the activity's fields and routes clicks on two
 * of them to its onViewClicked(View) handler. The constructor finds each view by id under source
 * and casts it to the field's type. The two clickable views are also kept in fields of this
 * binder, so unbind can detach their listeners. unbind clears the activity's view fields, and it
 * works only once: a second call throws.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class GameQuestionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private GameQuestionAnswerActivity target;

  /**
   * Held only so unbind can remove the click listener from this view; the activity's own field is
   * nulled separately.
   */
  private View toolbarQuestionView;

  private View askView;

  @UiThread
  public GameQuestionAnswerActivity_ViewBinding(final GameQuestionAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    // Uses findRequiredView and then castView rather than one typed lookup, because the untyped
    // View is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.public_toolbar_question, "field 'publicToolbarQuestion' and method 'onViewClicked'");
    target.publicToolbarQuestion = Utils.castView(view, R.id.public_toolbar_question, "field 'publicToolbarQuestion'", RelativeLayout.class);
    toolbarQuestionView = view;
    // The debouncing listener stops a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The toolbar question button and the ask button both call the same onViewClicked(View),
        // so the activity must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_ask, "field 'txtAsk' and method 'onViewClicked'");
    target.txtAsk = Utils.castView(view, R.id.txt_ask, "field 'txtAsk'", TextView.class);
    askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gamePlayers = Utils.findRequiredViewAsType(source, R.id.game_players, "field 'gamePlayers'", TextView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameQuestionAnswerActivity target = this.target;
    // Clearing this.target before anything else marks the binder as used, so a later call fails
    // here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field in the activity is null, so any code that runs after
    // unbind and touches them would throw.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbarQuestion = null;
    target.publicToolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.editContent = null;
    target.txtAsk = null;
    target.gameIcon = null;
    target.gameName = null;
    target.gamePlayers = null;
    target.questionCount = null;

    // Listeners are removed from the views this binder kept, not through the activity's fields,
    // which were already nulled above.
    toolbarQuestionView.setOnClickListener(null);
    toolbarQuestionView = null;
    askView.setOnClickListener(null);
    askView = null;
  }
}
