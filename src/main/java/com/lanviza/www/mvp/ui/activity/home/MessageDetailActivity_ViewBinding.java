/*
 * Butter Knife binding for MessageDetailActivity: the constructor stores the toolbar and the three
 * message text views in the activity's fields, and unbind clears them. A missing or mistyped view
 * makes the constructor throw, with the quoted field name in the message.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain all four ids.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.systemMessageTitle = Utils.findRequiredViewAsType(source, R.id.system_message_title, "field 'systemMessageTitle'", TextView.class);
    target.systemMessageAt = Utils.findRequiredViewAsType(source, R.id.system_message_at, "field 'systemMessageAt'", TextView.class);
    target.systemMessageContent = Utils.findRequiredViewAsType(source, R.id.system_message_content, "field 'systemMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Once target is null the bindings are gone; calling unbind again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbar = null;
    target.systemMessageTitle = null;
    target.systemMessageAt = null;
    target.systemMessageContent = null;
  }
}
