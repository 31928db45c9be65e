// Stand-in for an unidentified preferences store (com.storage.prefs.core; no registry serves this
// name): put(key, value) writes to the same SharedPreferences file as
// com.shared.prefs.library.Prefs, so the app's readers there see the value.
package com.storage.prefs.core;

import com.shared.prefs.library.Prefs;

public final class PrefsStore {

    private PrefsStore() {
    }

    public static void put(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }
}
