// Stand-in for an unidentified, obfuscated status bar helper (com.d.a; no registry serves this
// name). c(Activity, View) is called while a screen sets up its views; the stand-in leaves the
// status bar as the theme draws it.
package com.d.a;

import android.app.Activity;
import android.view.View;

public final class c_2 {

    private c_2() {
    }

    public static void c(Activity activity, View needOffsetView) {
    }
}
