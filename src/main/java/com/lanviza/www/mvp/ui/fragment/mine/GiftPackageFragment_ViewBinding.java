/*
 * ButterKnife binder for GiftPackageFragment. The constructor looks up the recycler view and the
 * refresh layout by id and assigns them to the fragment's fields. A missing view fails with the
 * given field name. unbind nulls both fields and its own target, and a second call throws
 * IllegalStateException.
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

public class GiftPackageFragment_ViewBinding implements Unbinder {
  private GiftPackageFragment target;

  @UiThread
  public GiftPackageFragment_ViewBinding(GiftPackageFragment target, View source) {
    this.target = target;

    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftPackageFragment target = this.target;
    // Clearing the target before the fields makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMessage = null;
    target.refreshLayout = null;
  }
}
