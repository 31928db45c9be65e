/*
 * Runs one FragmentTransaction per call: replace removes the fragments in the layoutId container
 * before adding the new one, while add places it on top of them. Neither call adds to the back
 * stack, and commit only schedules the change.
 */
package com.belderen.parent.toolbox.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int layoutId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(layoutId, fragment);
        transaction.commit();
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int layoutId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(layoutId, fragment);
        transaction.commit();
    }
}
