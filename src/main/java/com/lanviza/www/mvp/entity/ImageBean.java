/*
 * Adapts a sell-form picture for the image picker. The url and the type are fixed at construction
 * and returned unchanged by the overrides, and any int is accepted as the type.
 */
package com.lanviza.www.mvp.entity;

import com.lanviza.www.commonres.widget.imgpickerview.ImageShowPickerBean;

/**
 * One picture of the sell form: type 0 a local file still to upload, 1 an image the listing
 * already has (its url).
 */
public class ImageBean extends ImageShowPickerBean {
    private String url;
    private int type;

    public ImageBean(String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public String getImageShowPickerUrl() {
        return url;
    }

    @Override
    public int getType() {
        return type;
    }
}
