/*
 * Lazily created singleton that reads and writes the login token and a Stetho flag through b_2,
 * each under its own key. clear stores a null token and a false flag, in that order.
 */
package com.belderen.client.library.prefs;

import com.shared.prefs.library.b_2;

public class PrefsStore {

    private static PrefsStore instance;
    public static String tokenKey = "token";
    public static final String stethoKey = "openStetho";

    public static PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    public String getToken() {
        return b_2.a(tokenKey, "token");
    }

    public void setToken(String newToken) {
        b_2.b(tokenKey, newToken);
    }

    public boolean isStethoOpen() {
        return b_2.a(stethoKey, false);
    }

    public void setStethoOpen(boolean open) {
        b_2.b(stethoKey, open);
    }

    public void clear() {
        setToken(null);
        setStethoOpen(false);
    }
}
