// Stand-in for an unidentified APK channel reader (com.apk.channel.reader; no registry serves
// this name). This build is not packed per channel, so the channel is a fixed name.
package com.apk.channel.reader;

import android.content.Context;

public final class i {

    private static final String CHANNEL = "official";

    private i() {
    }

    public static String a(Context context) {
        return CHANNEL;
    }
}
