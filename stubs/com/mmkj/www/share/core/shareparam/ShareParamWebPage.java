/*
 * Stand-in for the share SDK's ShareParamWebPage (com.mmkj.www.share.core.shareparam), which is not
 * served by the registry: a web page to share, with its picture.
 */
package com.mmkj.www.share.core.shareparam;

public class ShareParamWebPage extends BaseShareParam {

    private ShareImage image;

    public ShareParamWebPage(String title, String content, String targetUrl) {
        super(title, content, targetUrl);
    }

    public void setImage(ShareImage image) {
        this.image = image;
    }

    public ShareImage getImage() {
        return image;
    }
}
