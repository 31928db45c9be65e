// Stand-in for Stetho (com.facebook.stetho, not served by any registry): a debug bridge to Chrome
// DevTools. The stand-in opens no inspector.
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
