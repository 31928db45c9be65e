/*
 * Asks for runtime permissions for a support Fragment by adding a viewless RequestFragment as its
 * child. That child requests the permissions in onCreate. When the result arrives, it removes
 * itself and, if every permission was granted, calls runAnnotated on its parent fragment. A denial
 * runs nothing and tells the host nothing.
 */
package com.belderen.parent.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

/**
 * Checks permissions and asks for them from a fragment; once all are granted it runs the host's
 * method marked {@link PermissionRequest} with the same request code.
 */
public final class PermissionHelper {
    private static final String TAG = "PermissionHelper";

    private PermissionHelper() {
    }

    /**
     * Returns false at the first permission not granted. With no permissions it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... permissions) {
        RequestFragment request = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        args.putInt("requestCode", requestCode);
        request.setArguments(args);
        // commitNow runs the transaction synchronously instead of queueing it. The tag ends in the
        // request code, for example PermissionHelper42 for code 42.
        host.getChildFragmentManager().beginTransaction().add(request, TAG + requestCode).commitNow();
    }

    static void runAnnotated(Object host, int requestCode) {
        // getDeclaredMethods sees only methods declared on the host's exact class, private ones
        // included, and not inherited ones. Every matching no-argument method runs, and
        // setAccessible lets private ones be called.
        for (Method method : host.getClass().getDeclaredMethods()) {
            PermissionRequest request = method.getAnnotation(PermissionRequest.class);
            if (request != null && request.requestCode() == requestCode && method.getParameterTypes().length == 0) {
                try {
                    method.setAccessible(true);
                    method.invoke(host);
                } catch (ReflectiveOperationException e) {
                    // A failed call, including an exception thrown by the method itself, is
                    // rethrown as an unchecked exception.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * A fragment without a view, added to the host, that receives the request's result.
     */
    public static class RequestFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The request is sent only on first creation; after recreation from saved state it is
            // not sent again.
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray("permissions"), getArguments().getInt("requestCode"));
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty grantResults counts as denied. Otherwise a single denied entry makes the
            // whole request denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Fragment host = getParentFragment();
            // commitAllowingStateLoss lets the removal go through even if the host has already
            // saved its state.
            host.getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                runAnnotated(host, requestCode);
            }
        }
    }
}
