/*
 * Stand-in for the share SDK's ShareAction (com.mmkj.www.action), which is not served by the
 * registry; only its ShareParam, the request to share to one target.
 */
package com.mmkj.www.action;

import com.mmkj.www.share.core.SocializeMedia;

public final class ShareAction {

    private ShareAction() {
    }

    public static class ShareParam {

        private final SocializeMedia media;

        public ShareParam(SocializeMedia media) {
            this.media = media;
        }

        public SocializeMedia getMedia() {
            return media;
        }
    }
}
