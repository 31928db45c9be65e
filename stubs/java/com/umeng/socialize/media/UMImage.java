// Stand-in for Umeng share (com.umeng.socialize, not served by any registry): an image to share,
// from a resource or an address.
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

public class UMImage {

    private final int resId;
    private final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }

    /** The image's address, or the resource's android.resource address. */
    public Uri getUri(Context context) {
        return url != null ? Uri.parse(url) : Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }
}
