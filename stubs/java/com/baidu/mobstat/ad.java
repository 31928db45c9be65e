// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat, mtj-sdk, not served by any registry).
// The project calls SDK internals under their obfuscated names; the real SDK's names for them
// cannot be confirmed (no jar is served), so the obfuscated names stay. No statistics are sent.
package com.baidu.mobstat;

import android.content.Context;

public class ad {

    /** Called with the app channel at start-up (StatService-like set-up); does nothing here. */
    public static void a(Context context, String channel, boolean withActivity) {
    }

    /** Called with two switches at start-up (StatService-like set-up); does nothing here. */
    public static void a(Context context, boolean first, boolean second) {
    }
}
