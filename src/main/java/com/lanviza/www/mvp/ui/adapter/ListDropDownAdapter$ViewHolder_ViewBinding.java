/*
 * Binds and releases the text view of a ListDropDownAdapter.ViewHolder: the constructor finds
 * R.id.text in the row view and stores it in the holder's mText, and unbind clears that reference.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class ListDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDropDownAdapter.ViewHolder target;

  @UiThread
  public ListDropDownAdapter$ViewHolder_ViewBinding(ListDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a TextView, naming the field in its
    // message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDropDownAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
