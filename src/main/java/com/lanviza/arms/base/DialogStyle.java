/*
 * Holds no state. Animation maps a name onto a BaseDialog.AnimStyle, the type that
 * BaseDialog.Builder.setAnimStyle accepts.
 */
package com.lanviza.arms.base;

/**
 * Named looks for dialogs.
 */
public final class DialogStyle {
    private DialogStyle() {
    }

    /** How a dialog comes in: BOTTOM slides up from the bottom. */
    public enum Animation {
        BOTTOM(BaseDialog.AnimStyle.BOTTOM);

        public final BaseDialog.AnimStyle animStyle;

        Animation(BaseDialog.AnimStyle animStyle) {
            this.animStyle = animStyle;
        }
    }
}
