/*
 * Butter Knife binding for FeedBackActivity. It fills the two text fields and wires the commit
 * button, which the activity keeps no field for, to onViewClicked through a debouncing listener.
 * unbind undoes both.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept here because the activity has no field for the button, so unbind can still reach the
   * button to drop its listener.
   */
  private View viewBtnCommit;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
    // findRequiredView throws when btn_commit is missing from the layout. There is no type check,
    // since only a click listener is set on it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.editQq = null;

    // Detaches the listener, which holds the activity, before dropping the view reference.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
