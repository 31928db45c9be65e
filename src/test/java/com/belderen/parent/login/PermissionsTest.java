/*
 * Checks PermissionsActivity on its own. start() is called from a plain host activity, the intent
 * it launched for a result is replayed into a new PermissionsActivity, and a result with one
 * permission granted and one refused must finish it with PERMISSIONS_DENIED.
 */
package com.belderen.parent.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.belderen.parent.permissions.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void askingScreenAnswersDeniedWhenAnyPermissionIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionsActivity.start(host, 100, "test", Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // start() launches for a result, so the intent is taken from Robolectric's for-result
        // queue with its extras intact.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(request.requestedPermissions));
        // Robolectric shows no permission dialog, so the answer is delivered by hand, using the
        // request code and names from the recorded request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertTrue(activity.isFinishing());
        assertEquals(PermissionsActivity.PERMISSIONS_DENIED, shadowOf(activity).getResultCode());
    }
}
