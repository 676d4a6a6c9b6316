/*
 * Binds a CollectionProductFragment to its layout by finding the RecyclerView and
 * SmartRefreshLayout by id and writing them into the fragment's fields. unbind sets those fields
 * back to null, and it can run only once per binding.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionProductFragment_ViewBinding implements Unbinder {
  private CollectionProductFragment target;

  @UiThread
  public CollectionProductFragment_ViewBinding(CollectionProductFragment target, View source) {
    this.target = target;

    // An absent id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields guarantees that a second unbind fails at the null
    // check above instead of running again.
    this.target = null;

    target.recyclerMessage = null;
    target.refreshLayout = null;
  }
}
