/*
 * Stand-in for ImageSelector's ISListConfig (com.yuyh.library.imgsel.config, 2.x API), which is not
 * served by the registry. Builder names as the code calls them (told apart by parameter type):
 * b(boolean) = multiSelect, c(boolean) = rememberSelected, d(boolean) = needCamera,
 * a(boolean) = needCrop, a(int, int, int, int) = cropSize, a(int) = maxNum, a(String) = title,
 * b(String) = btnText, c(String) = allImagesText (no folder list here, so not shown),
 * c(int) = backResId, d(int) = titleColor, e(int) = titleBgColor, f(int) = btnTextColor,
 * b(int) = statusBarColor, a() = build.
 */
package com.yuyh.library.imgsel.config;

import android.graphics.Color;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    public final boolean multiSelect;
    public final boolean rememberSelected;
    public final boolean needCamera;
    public final boolean needCrop;
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    public final int maxNum;
    public final String title;
    public final String btnText;
    public final int backResId;
    public final int titleColor;
    public final int titleBgColor;
    public final int btnTextColor;
    public final int statusBarColor;

    private ISListConfig(Builder b) {
        multiSelect = b.multiSelect;
        rememberSelected = b.rememberSelected;
        needCamera = b.needCamera;
        needCrop = b.needCrop;
        aspectX = b.aspectX;
        aspectY = b.aspectY;
        outputX = b.outputX;
        outputY = b.outputY;
        maxNum = b.maxNum;
        title = b.title;
        btnText = b.btnText;
        backResId = b.backResId;
        titleColor = b.titleColor;
        titleBgColor = b.titleBgColor;
        btnTextColor = b.btnTextColor;
        statusBarColor = b.statusBarColor;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private boolean needCamera = true;
        private boolean needCrop;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 400;
        private int outputY = 400;
        private int maxNum = 9;
        private String title = "图片";
        private String btnText = "确定";
        private int backResId;
        private int titleColor = Color.WHITE;
        private int titleBgColor = Color.parseColor("#3F51B5");
        private int btnTextColor = Color.WHITE;
        private int statusBarColor = Color.parseColor("#303F9F");

        /** multiSelect. */
        public Builder b(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        /** rememberSelected. */
        public Builder c(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        /** needCamera. */
        public Builder d(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /** needCrop (single selection). */
        public Builder a(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /** cropSize. */
        public Builder a(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /** maxNum. */
        public Builder a(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        /** title. */
        public Builder a(String title) {
            this.title = title;
            return this;
        }

        /** btnText. */
        public Builder b(String btnText) {
            this.btnText = btnText;
            return this;
        }

        /** allImagesText: the library's folder list; this picker shows all images in one grid. */
        public Builder c(String allImagesText) {
            return this;
        }

        /** backResId. */
        public Builder c(int backResId) {
            this.backResId = backResId;
            return this;
        }

        /** titleColor. */
        public Builder d(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /** titleBgColor. */
        public Builder e(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /** btnTextColor. */
        public Builder f(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        /** statusBarColor. */
        public Builder b(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /** build. */
        public ISListConfig a() {
            return new ISListConfig(this);
        }
    }
}
