package com.belderen.parent.toolbox.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentUtils {
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int layoutId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.a(layoutId, fragment);
        transaction.i();
    }
}
