/*
 * Connects a GameDetailActivity to the views of its inflated layout. The constructor looks up each
 * required view by id and casts it into the activity's field. It routes clicks on five views to
 * the activity's single onViewClicked handler through the library's debouncing listener. The
 * clicked views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor runs first and unbind runs once after it, and the target field serves
 * as the flag that tells whether bindings are still in place.
 */
package com.lanviza.www.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.GradientTabLayout;
import com.lanviza.www.commonres.widget.progressbutton.AnimDownloadProgressButton;
import com.lanviza.www.commonres.widget.tagview.TagContainerLayout;

public class GameDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private GameDetailActivity target;

  /**
   * Each view* field keeps a clicked view so unbind can remove its listener after the activity's
   * fields are cleared; the txt_ask, ll_collection, public_toolbar_share and ll_comment views are
   * held only here, since the activity gets no field for them.
   */
  private View viewAnimBtn;

  private View viewTxtAsk;

  private View viewLlCollection;

  private View viewPublicToolbarShare;

  private View viewLlComment;

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails here with an error
    // quoting the description string, so layout ids and field types must stay in step.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", GradientTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.gameHead = Utils.findRequiredViewAsType(source, R.id.game_head, "field 'gameHead'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.txtGameSize = Utils.findRequiredViewAsType(source, R.id.txt_game_size, "field 'txtGameSize'", TextView.class);
    target.txtGameTags = Utils.findRequiredViewAsType(source, R.id.txt_game_tags, "field 'txtGameTags'", TextView.class);
    target.tagActive = Utils.findRequiredViewAsType(source, R.id.tag_active, "field 'tagActive'", TagContainerLayout.class);
    target.gamePlayers = Utils.findRequiredViewAsType(source, R.id.game_players, "field 'gamePlayers'", TextView.class);
    target.gameQa = Utils.findRequiredViewAsType(source, R.id.game_qa, "field 'gameQa'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.txtGameDiscount = Utils.findRequiredViewAsType(source, R.id.txt_game_discount, "field 'txtGameDiscount'", TextView.class);
    // anim_btn is both a field and a click target, so it is found once, then cast into the field
    // and given the listener from that same view.
    view = Utils.findRequiredView(source, R.id.anim_btn, "field 'animBtn' and method 'onViewClicked'");
    target.animBtn = Utils.castView(view, R.id.anim_btn, "field 'animBtn'", AnimDownloadProgressButton.class);
    viewAnimBtn = view;
    // Every listener forwards to target.onViewClicked, which has to tell the views apart by id;
    // the debouncing base drops extra clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCollcetion is bound as a plain field with no click listener.
    target.tvCollcetion = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollcetion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_ask, "method 'onViewClicked'");
    viewTxtAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_share, "method 'onViewClicked'");
    viewPublicToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    viewLlComment = view;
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
    GameDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes any second unbind throw here
    // rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field of the activity so the views are not held after the layout is gone.
    target.publicToolbar = null;
    target.appbar = null;
    target.slideTabLayout = null;
    target.viewpager = null;
    target.imgBack = null;
    target.toolbarImg = null;
    target.imgShare = null;
    target.gameHead = null;
    target.imgIcon = null;
    target.gameName = null;
    target.txtGameSize = null;
    target.txtGameTags = null;
    target.tagActive = null;
    target.gamePlayers = null;
    target.gameQa = null;
    target.collapsingToolbar = null;
    target.txtGameDiscount = null;
    target.animBtn = null;
    target.tvCollcetion = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable from the views.
    viewAnimBtn.setOnClickListener(null);
    viewAnimBtn = null;
    viewTxtAsk.setOnClickListener(null);
    viewTxtAsk = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewPublicToolbarShare.setOnClickListener(null);
    viewPublicToolbarShare = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
  }
}
