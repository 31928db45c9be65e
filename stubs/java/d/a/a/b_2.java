// Stand-in for an unidentified, obfuscated permissions library (d.a.a, EasyPermissions-shaped; no
// registry serves this name): a(context, perms) tells whether all are granted; a(host, rationale,
// requestCode, perms) asks for them through the activity or fragment.
package d.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public final class b_2 {

    private b_2() {
    }

    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void a(Context context, String rationale, int requestCode, String... perms) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, perms, requestCode);
        }
    }

    public static void a(Fragment fragment, String rationale, int requestCode, String... perms) {
        fragment.requestPermissions(perms, requestCode);
    }
}
