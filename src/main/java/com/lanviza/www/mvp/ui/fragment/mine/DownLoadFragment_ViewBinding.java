/*
 * ButterKnife binder for DownLoadFragment. The constructor finds the recycler view and the refresh
 * layout by id and assigns them to the fragment's fields. A missing view fails with the given
 * field name. unbind clears those fields and its own target, so a second call throws.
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

public class DownLoadFragment_ViewBinding implements Unbinder {
  private DownLoadFragment target;

  @UiThread
  public DownLoadFragment_ViewBinding(DownLoadFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadFragment target = this.target;
    // The target is nulled first, so unbinding twice fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
