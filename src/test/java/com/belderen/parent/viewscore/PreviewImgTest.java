/*
 * Exercises the paper-preview screen, which is started with a title and two file keys. Saving with
 * the storage permission writes the first page's file and shows a toast. Saving without the
 * permission starts the permission screen. Sharing adds the share dialog fragment. Each test
 * starts a fresh screen and destroys it afterwards.
 */
package com.belderen.parent.viewscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.permissions.PermissionsActivity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.viewscore.activity.PreviewImgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The original-paper preview: pages, saving with the storage permission, sharing. */
@RunWith(RobolectricTestRunner.class)
public class PreviewImgTest {

    private PreviewImgActivity activity;

    @Before
    public void open() {
        TestServer.get();
        Intent intent = new Intent().putExtra("title", "Autumn Term Final")
                .putExtra("file_keys", new String[]{"paper-3012-1", "paper-3012-2"});
        activity = ScoresTestSupport.start(PreviewImgActivity.class, intent);
    }

    @After
    public void close() {
        ScoresTestSupport.destroyStarted();
    }

    @Test
    public void savingWithTheStoragePermissionWritesTheShownPaper() {
        // Position 1 of 2 means the first key is the page shown, which is why its file is the one
        // checked.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_position_total)).getText().toString());
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.findViewById(R.id.btn_save).performClick();
        // The path is derived from the key alone, so it can be computed before the save finishes.
        File saved = new File(CommonUtils.getPictureFilePath("paper-3012-1"));
        long end = System.currentTimeMillis() + 10_000;
        // Saving completes some time after the click, so the loop idles the main looper every 10
        // ms until a toast appears or ten seconds pass; the asserts below fail if no toast came.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        assertEquals(activity.getString(R.string.text_save_pic_location, CommonUtils.getDownloadPicDir()),
                ShadowToast.getTextOfLatestToast());
        // A non-empty file, not merely an existing one, shows that image data was written.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void savingWithoutTheStoragePermissionAsksForIt() {
        activity.findViewById(R.id.btn_save).performClick();
        // Lets ButterKnife's click debouncing re-enable clicks before the next test.
        ShadowLooper.idleMainLooper();

        // No permission was granted in this test, so the click must start the permission screen
        // instead of saving.
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        // The permission name may sit under any extra, so the string form of the extras is
        // searched; the intent itself serves as the failure message.
        assertTrue(asked.toString(), String.valueOf(asked.getExtras()).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void sharingOpensTheShareDialog() {
        activity.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();

        // The dialog is looked up by its tag, so it must be added under the tag shareDialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
    }
}
