/*
 * Attaches a CollectionGameFragment to its layout: the constructor looks up both views by id and
 * stores them in the fragment, and unbind nulls them. The binding keeps a reference to the
 * fragment until unbind is called, and unbind works only once.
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

public class CollectionGameFragment_ViewBinding implements Unbinder {
  private CollectionGameFragment target;

  @UiThread
  public CollectionGameFragment_ViewBinding(CollectionGameFragment target, View source) {
    this.target = target;

    // Missing ids or wrongly typed views cause an error that names the target field.
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated unbind meets null and throws.
    this.target = null;

    target.recyclerMessage = null;
    target.refreshLayout = null;
  }
}
