/*
 * Holds a preview picture's url, fixed when it is constructed, and a thumbnail Rect that callers
 * supply later; the bounds stay null until setBounds runs.
 */
package com.lanviza.www.mvp.entity;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture of the large-image preview (game screenshots, trade pictures): its url and the
 * on-screen bounds of its thumbnail.
 */
public class GameImagesEntity implements IThumbViewInfo {
    private String url;
    private Rect mBounds;

    public GameImagesEntity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }
}
