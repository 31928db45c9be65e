// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): share() hands the
// text, or the web card's title and link, to the chosen platform's client app (QQ and QZone:
// com.tencent.mobileqq; WeChat and Moments: com.tencent.mm) with an ACTION_SEND, and reports
// onResult when the package manager finds that client, onError when it does not. With no web card
// and an image, the image's address goes along as the stream (image/*) beside the text.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        boolean qq = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setPackage(qq ? "com.tencent.mobileqq" : "com.tencent.mm")
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, web == null ? text : web.getTitle() + " " + web.getUrl());
        if (web == null && image != null) {
            send.setType("image/*").putExtra(Intent.EXTRA_STREAM, image.getUri(activity));
        }
        if (send.resolveActivity(activity.getPackageManager()) == null) {
            if (callback != null) {
                callback.onError(platform, new Throwable("no share client for " + platform));
            }
            return;
        }
        activity.startActivity(send);
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
