// Stand-in for an unidentified, obfuscated preferences API (com.h.a.a; no registry serves this
// name): setter b(key, value) writing to the same SharedPreferences file as
// com.shared.prefs.library.Prefs, so the app's readers there see the value.
package com.h.a.a;

import com.shared.prefs.library.Prefs;

public final class b_2 {

    private b_2() {
    }

    public static void b(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }

    public static void b(String key, int value) {
        Prefs.putInt(key, value);
    }
}
