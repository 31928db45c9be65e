/*
 * main starts a StubServer, publishes its base URL as a system property, and runs the launch test
 * through JUnitCore. It then prints each failure trace and a one-line verdict before stopping the
 * server and exiting with 0 or 1. The test finds the package's launcher activity, drives it
 * through its lifecycle, drains the main looper and prints the view tree.
 */
package com.belderen.parent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belderen.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as its host would: the stub server, then the launcher activity under
 * Robolectric; prints the screen's view tree. Not a surefire test (the name doesn't match).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StubServer server = new StubServer().start();
        // The property is set before the test runs, so code that reads belderen.server during
        // startup sees this server.
        System.setProperty("belderen.server", server.baseUrl());
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        server.stop();
        // Robolectric leaves non-daemon threads behind: without exit() the JVM never ends.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent i = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("launcher intent: " + i);
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, i).setup().get();
        // Runs tasks the activity posted during setup, so their views appear in the dump.
        ShadowLooper.idleMainLooper();
        dump(a.getWindow().getDecorView(), "");
    }

    static void dump(View v, String indent) {
        String extra = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + extra);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting adds two spaces of indent.
            for (int k = 0; k < g.getChildCount(); k++) dump(g.getChildAt(k), indent + "  ");
        }
    }
}
