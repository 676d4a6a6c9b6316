/*
 * Stand-in for the share SDK's ShareHelper (com.mmkj.www.share.core.helper), which is not served by
 * the registry. The QQ/WeChat share SDKs cannot run here; this plain stand-in asks the Callback for
 * the content (createShareParam), hands title, text and link as plain text (ACTION_SEND) to the
 * target's app when that app is installed, and reports 200 (handed over) or 202 (failed: no such
 * app) to onShareResult.
 */
package com.mmkj.www.share.core.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.mmkj.www.action.ShareAction;
import com.mmkj.www.share.core.SocializeMedia;
import com.mmkj.www.share.core.shareparam.BaseShareParam;

public class ShareHelper {

    private static final int CODE_SUCCESS = 200;
    private static final int CODE_FAILED = 202;

    public interface Callback {
        BaseShareParam createShareParam(ShareHelper helper, SocializeMedia media);

        void onShareStart(ShareHelper helper);

        void onShareResult(ShareHelper helper, SocializeMedia media, int code);
    }

    private final Activity activity;
    private final Callback callback;

    private ShareHelper(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static ShareHelper create(Activity activity, Callback callback) {
        return new ShareHelper(activity, callback);
    }

    public void share(ShareAction.ShareParam param) {
        SocializeMedia media = param.getMedia();
        callback.onShareStart(this);
        BaseShareParam content = callback.createShareParam(this, media);
        StringBuilder text = new StringBuilder();
        if (content != null) {
            for (String part : new String[]{content.getTitle(), content.getContent(), content.getTargetUrl()}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() > 0 ? "\n" : "").append(part);
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(media == SocializeMedia.WEIXIN || media == SocializeMedia.WEIXIN_MONMENT
                        ? "com.tencent.mm" : "com.tencent.mobileqq")
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (content != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        }
        int code = CODE_FAILED;
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                activity.startActivity(intent);
                code = CODE_SUCCESS;
            } catch (ActivityNotFoundException ignored) {
                // the app went away since it was found
            }
        }
        callback.onShareResult(this, media, code);
    }
}
