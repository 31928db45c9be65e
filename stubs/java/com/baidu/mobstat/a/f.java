// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat, mtj-sdk, not served by any registry).
// The project calls this SDK-internal helper under its obfuscated name; the real SDK's name for it
// cannot be confirmed (no jar is served), so the obfuscated name stays.
package com.baidu.mobstat.a;

import android.content.Context;

public class f {

    /** dp to px with the display density, rounded. */
    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
