/*
 * Stand-in for the share SDK's ShareImage (com.mmkj.www.share.core.shareparam), which is not served
 * by the registry: the picture of a share, by URL.
 */
package com.mmkj.www.share.core.shareparam;

public class ShareImage {

    private final String imageUrl;

    public ShareImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
