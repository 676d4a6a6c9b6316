/*
 * Wires the interactive-message layout into the fragment's fields: three count images, three
 * clickable rows and three badges. Each row forwards its clicks to onViewClicked, which tells the
 * rows apart by id. unbind clears all nine fields and removes the three row listeners.
 */
package com.lanviza.www.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.BadgeView;

public class InteractiveMessageFragment_ViewBinding implements Unbinder {
  private InteractiveMessageFragment target;

  /**
   * These row views are kept only so that unbind can remove their click listeners.
   */
  private View replayMeView;

  private View likeMeView;

  private View tradeMessageView;

  @UiThread
  public InteractiveMessageFragment_ViewBinding(final InteractiveMessageFragment target,
      View source) {
    this.target = target;

    View view;
    target.countReply = Utils.findRequiredViewAsType(source, R.id.count_reply, "field 'countReply'", ImageView.class);
    // Any row missing from the layout makes this throw, with a message that names both the field
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_replay_me, "field 'llReplayMe' and method 'onViewClicked'");
    target.llReplayMe = Utils.castView(view, R.id.ll_replay_me, "field 'llReplayMe'", LinearLayout.class);
    replayMeView = view;
    // Debouncing drops a click that comes right after an earlier one, so one tap opens a screen
    // and posts the type 5 event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countPraise = Utils.findRequiredViewAsType(source, R.id.count_praise, "field 'countPraise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_like_me, "field 'llLikeMe' and method 'onViewClicked'");
    target.llLikeMe = Utils.castView(view, R.id.ll_like_me, "field 'llLikeMe'", LinearLayout.class);
    likeMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.countTrade = Utils.findRequiredViewAsType(source, R.id.count_trade, "field 'countTrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_trade_message, "field 'llTradeMessage' and method 'onViewClicked'");
    target.llTradeMessage = Utils.castView(view, R.id.ll_trade_message, "field 'llTradeMessage'", LinearLayout.class);
    tradeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The badges are looked up with their types, and showUnreadCount writes the parsed counts into
    // them.
    target.badagePraise = Utils.findRequiredViewAsType(source, R.id.badagePraise, "field 'badagePraise'", BadgeView.class);
    target.badageReplay = Utils.findRequiredViewAsType(source, R.id.badageReplay, "field 'badageReplay'", BadgeView.class);
    target.badageTrade = Utils.findRequiredViewAsType(source, R.id.badageTrade, "field 'badageTrade'", BadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else is cleared, so calling unbind twice throws
    // instead of clearing again.
    this.target = null;

    target.countReply = null;
    target.llReplayMe = null;
    target.countPraise = null;
    target.llLikeMe = null;
    target.countTrade = null;
    target.llTradeMessage = null;
    target.badagePraise = null;
    target.badageReplay = null;
    target.badageTrade = null;

    // Listeners are removed after the fields are cleared, so later clicks no longer reach the
    // fragment.
    replayMeView.setOnClickListener(null);
    replayMeView = null;
    likeMeView.setOnClickListener(null);
    likeMeView = null;
    tradeMessageView.setOnClickListener(null);
    tradeMessageView = null;
  }
}
