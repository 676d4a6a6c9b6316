/*
 * Connects each @BindView field of QuestionActivity to the view with the matching id in the source
 * hierarchy, and clears those fields again in unbind. Each lookup requires that id to exist and
 * the view to be of the stated class. The quoted field description names the field in the error
 * message when a lookup fails. unbind works only once.
 */
package com.lanviza.www.mvp.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.CircleImageView;
import com.lanviza.www.commonres.widget.GradientTabLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; a null value marks the bindings as already cleared.
   */
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if R.id.player_headimgurl is missing from source or is not a
    // CircleImageView; the same check applies to every lookup below.
    target.playerHeadimgurl = Utils.findRequiredViewAsType(source, R.id.player_headimgurl, "field 'playerHeadimgurl'", CircleImageView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headDesc = Utils.findRequiredViewAsType(source, R.id.head_desc, "field 'headDesc'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.slideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'slideTabLayout'", GradientTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // check above.
    this.target = null;

    // Nulling each field releases the activity's references to its views once the bindings end.
    target.playerHeadimgurl = null;
    target.headTitle = null;
    target.headDesc = null;
    target.imgBack = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.collapsingToolbar = null;
    target.slideTabLayout = null;
    target.appbar = null;
    target.viewpager = null;
  }
}
