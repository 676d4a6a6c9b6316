/*
 * Pairs a platform Dialog with a builder that inflates one layout, fills its TextViews and wires
 * click listeners by view id. It then applies gravity, animation and width in setWindowStyle
 * before showing. The interfaces BaseDialog implements add no methods beyond show and dismiss,
 * which Dialog already supplies, so this one class serves every dialog type the app names. Builder
 * stores settings in fields and SparseArrays and touches no view until show.
 */
package com.lanviza.arms.base;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The framework's dialog: one content view in a window without title, placed by gravity, brought
 * in with an animation and kept a margin away from the sides of the screen. Callers also hold it
 * as {@link CustomDialog}, {@link ArmsDialog}, {@link MaterialDialog}, {@link LoadingDialog} or
 * {@link BaseHelper}; the builders of ArmsDialogBuilder, CommonDialog, DialogBuilder and
 * DialogHelper are its {@link Builder}.
 */
public class BaseDialog extends Dialog implements ArmsDialog, MaterialDialog {

    /** How the dialog comes in; DEFAULT keeps the theme's own animation. */
    public enum AnimStyle {
        /**
         * 0 stands for no animation resource, so setWindowStyle leaves the window's own animation
         * in place.
         */
        DEFAULT(0),
        /**
         * CENTER and BOTTOM both refer to framework animation styles, so no app resource is
         * needed.
         */
        CENTER(android.R.style.Animation_Dialog),
        BOTTOM(android.R.style.Animation_InputMethod);

        public final int windowAnimations;

        AnimStyle(int windowAnimations) {
            this.windowAnimations = windowAnimations;
        }
    }

    /** Named dialog looks; PbConfirmDialog is the photo picker's, sliding up from the bottom. */
    public enum Style {
        PbConfirmDialog(AnimStyle.BOTTOM);

        public final AnimStyle animStyle;

        Style(AnimStyle animStyle) {
            this.animStyle = animStyle;
        }
    }

    /** A click on a view of the dialog, given the dialog. */
    public interface OnViewClickListener {
        void onClick(BaseDialog dialog, View v);
    }

    public BaseDialog(Context context) {
        super(context);
        // Has to come before any content is set, which Builder.show does later; the platform
        // rejects window features requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Places the window by gravity with its animation; a margin above 0 (pixels) makes it as wide
     * as the screen less that margin on each side.
     */
    public void setWindowStyle(int gravity, AnimStyle animStyle, int margin) {
        Window window = getWindow();
        window.setGravity(gravity);
        if (animStyle.windowAnimations != 0) {
            window.setWindowAnimations(animStyle.windowAnimations);
        }
        // Example: on a 1080-pixel-wide screen, margin 40 gives a width of 1080 - 80 = 1000 with
        // height wrapping the content. A margin of 0 or less keeps the window's own width.
        if (margin > 0) {
            int width = getContext().getResources().getDisplayMetrics().widthPixels - 2 * margin;
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds a BaseDialog from a layout, setting texts and click listeners on its views by id. The
     * layout, position and click setters go under each caller's name. B is only the type argument
     * callers write as {@code <>}.
     */
    public static class Builder<B> {
        private final Context context;
        /**
         * 0 until a layout setter runs; show inflates whatever value is here.
         */
        private int layoutId;
        // Fully named: inside this class Gravity is MaterialDialog.Gravity.
        private int gravity = android.view.Gravity.CENTER;
        private AnimStyle animStyle = AnimStyle.DEFAULT;
        /**
         * 0 means setWindowStyle leaves the width alone.
         */
        private int margin;
        /**
         * Keyed by view id, so a second call for the same id replaces the earlier text or
         * listener.
         */
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<OnViewClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * setContentLayout, setLayout and setLayoutId all land here, so the last layout set wins.
         */
        public Builder<B> setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder<B> setContentLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder<B> setLayout(int layoutId) {
            return setContentView(layoutId);
        }

        public Builder<B> setLayoutId(int layoutId) {
            return setContentView(layoutId);
        }

        /**
         * setPosition and contentGravity both write the same gravity field, so whichever runs last
         * decides the placement.
         */
        public Builder<B> setPosition(CustomDialog.Position position) {
            this.gravity = position.gravity;
            return this;
        }

        public Builder<B> contentGravity(MaterialDialog.Gravity contentGravity) {
            this.gravity = contentGravity.gravity;
            return this;
        }

        public Builder<B> setAnimStyle(AnimStyle animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /** Space in pixels between the dialog and each side of the screen. */
        public Builder<B> setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        /** Text for the TextView with this id in the layout. */
        public Builder<B> setText(int viewId, String text) {
            texts.put(viewId, text);
            return this;
        }

        /**
         * Listener for clicks on the view with this id. A click leaves the dialog open; the
         * listener dismisses it when it should close.
         */
        public Builder<B> setOnClickListener(int viewId, OnViewClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public Builder<B> setClickListener(int viewId, OnViewClickListener listener) {
            return setOnClickListener(viewId, listener);
        }

        /**
         * Texts and listeners go onto the inflated view before setContentView, the window style
         * after it, and show last. Each call builds a fresh dialog, so one builder can show
         * several.
         */
        public BaseDialog show() {
            BaseDialog dialog = new BaseDialog(context);
            // Inflated with no parent, so the root's own layout width is not applied;
            // setWindowStyle sets the width when a margin is given.
            View content = LayoutInflater.from(context).inflate(layoutId, null);
            // Each id must name a TextView in the layout, or the cast fails.
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) content.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            for (int i = 0; i < listeners.size(); i++) {
                OnViewClickListener listener = listeners.valueAt(i);
                View view = content.findViewById(listeners.keyAt(i));
                // The lambda captures this call's dialog, so the listener receives the instance it
                // can dismiss.
                view.setOnClickListener(v -> listener.onClick(dialog, v));
            }
            dialog.setContentView(content);
            dialog.setWindowStyle(gravity, animStyle, margin);
            dialog.show();
            return dialog;
        }
    }
}
