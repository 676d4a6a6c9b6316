/*
 * ButterKnife binder for GiftVoucherFragment. The constructor finds the recycler view and the
 * refresh layout by id and stores them in the fragment's fields. A missing view raises an error
 * naming the field. unbind nulls both fields and its own reference, so calling it a second time
 * throws IllegalStateException.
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

public class GiftVoucherFragment_ViewBinding implements Unbinder {
  private GiftVoucherFragment target;

  @UiThread
  public GiftVoucherFragment_ViewBinding(GiftVoucherFragment target, View source) {
    this.target = target;

    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftVoucherFragment target = this.target;
    // Because the target is cleared first, any later unbind call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMessage = null;
    target.refreshLayout = null;
  }
}
