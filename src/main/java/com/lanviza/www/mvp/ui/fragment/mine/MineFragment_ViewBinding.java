/*
 * Binds the views of MineFragment's inflated layout into its fields and routes fifteen clickable
 * views to its single onViewClicked handler, following ButterKnife's Unbinder contract. The
 * constructor looks up each id under the given root view and casts it to the field's type. For
 * each clickable view it also keeps the untyped view in a private field of this binder. Later,
 * unbind clears every fragment field and detaches every listener through those private fields. So
 * the constructor must run once after the layout is inflated, and unbind at most once after that.
 */
package com.lanviza.www.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.BadgeView;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here, apart from the fragment fields, because unbind nulls the
   * fragment fields first and still needs these views to remove their listeners. The nine from
   * viewLlFooterPrint onward have no fragment field at all.
   */
  private View viewPublicToolbarSetting;

  private View viewPublicToolbarMsg;

  private View viewHeadimgurl;

  private View viewPlayerNickname;

  private View viewLlUser;

  private View viewLlNologin;

  private View viewLlFooterPrint;

  private View viewTxtSign;

  private View viewClPingtaibi;

  private View viewLlUserAgemt;

  private View viewLlService;

  private View viewLlFeedBack;

  private View viewClIntergalMall;

  private View viewLlAsk;

  private View viewLlMyComment;

  /**
   * source is the root of the inflated layout, and every lookup is required. A missing id throws
   * IllegalStateException whose message includes the description string, naming the field or
   * method. A view of the wrong class fails in castView the same way.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable id. The view is looked up untyped and cast only for the fragment
    // field. The same untyped reference is then saved in the private field and given the listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgToolbarSetting = Utils.findRequiredViewAsType(source, R.id.img_toolbar_setting, "field 'imgToolbarSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_setting, "field 'publicToolbarSetting' and method 'onViewClicked'");
    target.publicToolbarSetting = Utils.castView(view, R.id.public_toolbar_setting, "field 'publicToolbarSetting'", RelativeLayout.class);
    viewPublicToolbarSetting = view;
    // ButterKnife's debouncing listener shares one static enabled flag across all its instances. A
    // click on any of these views therefore ignores further clicks on any of them until the main
    // thread re-enables the flag. doClick runs only for an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method and passes the clicked view, so the fragment can
        // only tell the sources apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are fetched and cast in one call and leave no reference in this binder.
    target.imgToolbarMessage = Utils.findRequiredViewAsType(source, R.id.img_toolbar_message, "field 'imgToolbarMessage'", ImageView.class);
    target.txtMessageCount = Utils.findRequiredViewAsType(source, R.id.txt_message_count, "field 'txtMessageCount'", BadgeView.class);
    view = Utils.findRequiredView(source, R.id.public_toolbar_msg, "field 'publicToolbarMsg' and method 'onViewClicked'");
    target.publicToolbarMsg = Utils.castView(view, R.id.public_toolbar_msg, "field 'publicToolbarMsg'", ConstraintLayout.class);
    viewPublicToolbarMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.headimgurl, "field 'headimgurl' and method 'onViewClicked'");
    target.headimgurl = Utils.castView(view, R.id.headimgurl, "field 'headimgurl'", CircleImageView.class);
    viewHeadimgurl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_nickname, "field 'playerNickname' and method 'onViewClicked'");
    target.playerNickname = Utils.castView(view, R.id.player_nickname, "field 'playerNickname'", TextView.class);
    viewPlayerNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playerUsername = Utils.findRequiredViewAsType(source, R.id.player_username, "field 'playerUsername'", TextView.class);
    target.playerPhone = Utils.findRequiredViewAsType(source, R.id.player_phone, "field 'playerPhone'", TextView.class);
    target.footprintCount = Utils.findRequiredViewAsType(source, R.id.footprint_count, "field 'footprintCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answer_count, "field 'answerCount'", TextView.class);
    target.txtPingtaibi = Utils.findRequiredViewAsType(source, R.id.txt_pingtaibi, "field 'txtPingtaibi'", TextView.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.itemDetailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'itemDetailContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    viewLlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nologin, "field 'llNologin' and method 'onViewClicked'");
    target.llNologin = Utils.castView(view, R.id.ll_nologin, "field 'llNologin'", LinearLayout.class);
    viewLlNologin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyBalance = Utils.findRequiredViewAsType(source, R.id.money_balance, "field 'moneyBalance'", TextView.class);
    target.integralBalance = Utils.findRequiredViewAsType(source, R.id.integral_balance, "field 'integralBalance'", TextView.class);
    target.recyclerModel = Utils.findRequiredViewAsType(source, R.id.recycler_model, "field 'recyclerModel'", RecyclerView.class);
    // From here on, views are bound only for the click method. The description names no field, and
    // the private view field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_footer_print, "method 'onViewClicked'");
    viewLlFooterPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sign, "method 'onViewClicked'");
    viewTxtSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_pingtaibi, "method 'onViewClicked'");
    viewClPingtaibi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agemt, "method 'onViewClicked'");
    viewLlUserAgemt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "method 'onViewClicked'");
    viewLlFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_intergal_mall, "method 'onViewClicked'");
    viewClIntergalMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ask, "method 'onViewClicked'");
    viewLlAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_comment, "method 'onViewClicked'");
    viewLlMyComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references to the old views lets that hierarchy be collected while
    // the fragment object itself lives on.
    target.refreshLayout = null;
    target.imgToolbarSetting = null;
    target.publicToolbarSetting = null;
    target.imgToolbarMessage = null;
    target.txtMessageCount = null;
    target.publicToolbarMsg = null;
    target.publicToolbar = null;
    target.headimgurl = null;
    target.playerNickname = null;
    target.playerUsername = null;
    target.playerPhone = null;
    target.footprintCount = null;
    target.commentCount = null;
    target.answerCount = null;
    target.txtPingtaibi = null;
    target.txtJifen = null;
    target.itemDetailContainer = null;
    target.llUser = null;
    target.llNologin = null;
    target.moneyBalance = null;
    target.integralBalance = null;
    target.recyclerModel = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the view
    // back to the fragment. For the first six, these views are the same objects as the fragment
    // fields just cleared.
    viewPublicToolbarSetting.setOnClickListener(null);
    viewPublicToolbarSetting = null;
    viewPublicToolbarMsg.setOnClickListener(null);
    viewPublicToolbarMsg = null;
    viewHeadimgurl.setOnClickListener(null);
    viewHeadimgurl = null;
    viewPlayerNickname.setOnClickListener(null);
    viewPlayerNickname = null;
    viewLlUser.setOnClickListener(null);
    viewLlUser = null;
    viewLlNologin.setOnClickListener(null);
    viewLlNologin = null;
    viewLlFooterPrint.setOnClickListener(null);
    viewLlFooterPrint = null;
    viewTxtSign.setOnClickListener(null);
    viewTxtSign = null;
    viewClPingtaibi.setOnClickListener(null);
    viewClPingtaibi = null;
    viewLlUserAgemt.setOnClickListener(null);
    viewLlUserAgemt = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlFeedBack.setOnClickListener(null);
    viewLlFeedBack = null;
    viewClIntergalMall.setOnClickListener(null);
    viewClIntergalMall = null;
    viewLlAsk.setOnClickListener(null);
    viewLlAsk = null;
    viewLlMyComment.setOnClickListener(null);
    viewLlMyComment = null;
  }
}
