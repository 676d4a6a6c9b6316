/*
 * Connects a QueueViewHolder to the views of its row layout with ButterKnife, and undoes that
 * connection later. The constructor looks up each view by id, checks its type and stores it in the
 * holder's fields. It sends clicks on anim_btn and txt_delete to the holder's onViewClicked
 * through debouncing listeners. unbind may run only once after the constructor: it clears the
 * holder's fields and detaches both listeners.
 */
package com.lanviza.www.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanviza.www.R;
import com.lanviza.www.commonres.widget.progressbutton.AnimDownloadProgressButton;

public class DownLoadAdapter$QueueViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private DownLoadAdapter.QueueViewHolder target;

    /**
     * Keeps the clickable view separately so unbind can still reach it after the holder's animBtn
     * field has been cleared.
     */
    private View viewAnimBtn;
    private View viewTxtDelete;

    @UiThread
    public DownLoadAdapter$QueueViewHolder_ViewBinding(final DownLoadAdapter.QueueViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, and the quoted field name goes into that error message.
        target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", ImageView.class);
        target.txtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'txtGameName'", TextView.class);
        target.gameTags = Utils.findRequiredViewAsType(source, R.id.game_tags, "field 'gameTags'", TextView.class);
        target.viewDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'viewDivide'");
        target.gameCategoryName = Utils.findRequiredViewAsType(source, R.id.game_category_name, "field 'gameCategoryName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        // The view is first fetched as a plain View because the same instance is both cast into
        // the field and given a click listener.
        view = Utils.findRequiredView(source, R.id.anim_btn, "field 'animBtn' and method 'onViewClicked'");
        target.animBtn = Utils.castView(view, R.id.anim_btn, "field 'animBtn'", AnimDownloadProgressButton.class);
        viewAnimBtn = view;
        // DebouncingOnClickListener ignores further clicks that arrive while an earlier one is
        // still being handled, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onViewClicked'");
        target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
        viewTxtDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownLoadAdapter.QueueViewHolder target = this.target;
        // A second call fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGame = null;
        target.txtGameName = null;
        target.gameTags = null;
        target.viewDivide = null;
        target.gameCategoryName = null;
        target.txtStatus = null;
        target.animBtn = null;
        target.llDown = null;
        target.txtDelete = null;
        target.slide = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the holder.
        viewAnimBtn.setOnClickListener(null);
        viewAnimBtn = null;
        viewTxtDelete.setOnClickListener(null);
        viewTxtDelete = null;
    }
}
