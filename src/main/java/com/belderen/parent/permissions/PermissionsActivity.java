/*
 * start launches this activity for a result, putting the permissions and a log tag in the intent.
 * onCreate requests those permissions once. The result callback logs the outcome under the tag,
 * sets the activity result and finishes. The starter receives PERMISSIONS_GRANTED only when every
 * permission was granted.
 */
package com.belderen.parent.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.belderen.client.library.log.Logger;

/**
 * 权限请求页面: asks for the given permissions and answers the starter with
 * {@link #PERMISSIONS_GRANTED} or {@link #PERMISSIONS_DENIED}.
 */
public class PermissionsActivity extends AppCompatActivity {
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;
    /**
     * This is a fixed code for the system request. It is separate from the requestCode given to
     * start, which only routes the result back to the starter.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_TAG = "tag";

    public static void start(Activity activity, int requestCode, String tag, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_TAG, tag);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is skipped after recreation from saved state, so the permissions are not
        // asked for twice.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: two permissions answered granted and denied give false. An answer for another
        // request code, or one with no results, is also denied.
        boolean granted = requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Logger.d(getIntent().getStringExtra(EXTRA_TAG), granted ? "PERMISSIONS_GRANTED" : "PERMISSIONS_DENIED");
        setResult(granted ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
        finish();
    }
}
