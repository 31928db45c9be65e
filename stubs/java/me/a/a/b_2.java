// Stand-in for an unidentified, obfuscated library (me.a.a; no registry serves this name) that
// the application initialises with itself at start-up: a holder whose init does nothing.
package me.a.a;

import android.app.Application;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(Application application) {
    }
}
