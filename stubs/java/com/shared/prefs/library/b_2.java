// Stand-in for an unidentified shared-preferences library (com.shared.prefs.library; no registry
// serves this name): the getter a(key, default) and setter b(key, value) its callers use, kept
// in the same SharedPreferences file as Prefs.
package com.shared.prefs.library;

public final class b_2 {

    private b_2() {
    }

    public static String a(String key, String defValue) {
        return Prefs.getString2(key, defValue);
    }

    public static boolean a(String key, boolean defValue) {
        return Prefs.getBoolean2(key, defValue);
    }

    public static void b(String key, String value) {
        Prefs.putString(key, value);
    }

    public static void b(String key, boolean value) {
        Prefs.putBoolean(key, value);
    }
}
