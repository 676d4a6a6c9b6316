/*
 * Collects the version, description, force flag and download address in a builder, and shows an
 * AlertDialog from them in show(). The force flag decides three things at once: whether back
 * cancels the dialog, whether the negative button exists, and whether the positive button's
 * handler dismisses the dialog after calling download().
 */
package com.lanviza.www.commonres.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Tells of a newer version: its number and what is new, with a button that opens the download
 * address. A forced update cannot be skipped: no later button, back does not close it, and it
 * stays open after the download starts.
 */
public class UpdateDialog {

    public static class Builder {
        private final Activity activity;
        private String version;
        private boolean force;
        private String desc;
        private String downloadUrl;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Defaults to false, so an update can be skipped unless this is set.
         */
        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public void show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + version)
                    .setMessage(desc)
                    .setCancelable(!force)
                    .setPositiveButton("立即更新", null);
            if (!force) {
                builder.setNegativeButton("以后再说", null);
            }
            AlertDialog dialog = builder.show();
            // Set after show, so that a tap does not close a forced update.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                download();
                if (!force) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Opens downloadUrl in whatever app handles ACTION_VIEW for it. If no app can, the
         * exception is printed and nothing else happens, so the dialog stays as it was.
         */
        private void download() {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
