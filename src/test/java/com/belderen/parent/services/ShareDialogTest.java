/*
 * Checks the share dialog: tapping a platform in its grid closes the dialog. It then either starts
 * that platform's client with the link or picture, or shows a failure toast when no client can
 * take the share. installWeChat registers a WeChat activity with an ACTION_SEND filter in the
 * shadow package manager so the share intent can resolve to it; no QQ activity is ever registered.
 * share shows the dialog for a report link and hands over to tap, which the score preview test
 * also uses after pressing its own share button.
 */
package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.toolbox.dialog.share.ShareDialog;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.viewscore.ScoresTestSupport;
import com.belderen.parent.viewscore.activity.PreviewImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /** Shows the share dialog for a report link and taps the platform at the position; returns its name. */
    private String share(FragmentActivity activity, int position) {
        ShareDialog.newInstance("Report", "http://example.org/report", null, "Scores")
                .show(activity.getSupportFragmentManager(), "shareDialog");
        // Idling lets the dialog fragment's transaction run and the dialog show before tap reads
        // the latest dialog.
        ShadowLooper.idleMainLooper();
        return tap(position);
    }

    /** Taps the platform at the position in the share dialog shown last; returns its name. */
    private String tap(int position) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = (RecyclerView) dialog.getCustomView().findViewById(R.id.recycler_view);
        // Nothing lays the grid out under Robolectric, and a RecyclerView creates its item views
        // only during layout, so it is measured and laid out by hand at 480 by 400 before its
        // children are counted.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 400);
        // Four platforms; in these tests position 0 is QQ and position 2 is WeChat.
        assertEquals(4, grid.getChildCount());
        // The name is read before the click, because the click dismisses the dialog.
        String name = ((TextView) grid.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
        grid.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        return name;
    }

    @Test
    public void tappingAPlatformHandsTheLinkToItsClientOrReportsThatItIsMissing() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A text type, matching a link share.
        installWeChat(activity, "text/plain");

        assertEquals("WeChat", share(activity, 2));
        assertEquals(activity.getString(R.string.text_share_success), ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", started.getPackage());
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains("http://example.org/report"));

        // No QQ client is installed.
        assertEquals("QQ", share(activity, 0));
        assertEquals(activity.getString(R.string.text_share_failure), ShadowToast.getTextOfLatestToast());
        // Nothing was started for QQ, only the failure toast shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theScorePreviewHandsItsPictureToTheClient() throws Exception {
        // Only makes sure the stub server is running before the preview starts.
        TestServer.get();
        PreviewImgActivity activity = ScoresTestSupport.start(PreviewImgActivity.class,
                new Intent().putExtra("title", "Autumn Term Final").putExtra("file_keys", new String[]{"paper-3012-1"}));
        // An image type here, since the preview shares a picture rather than text.
        installWeChat(activity, "image/*");

        activity.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("WeChat", tap(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The shared stream must be the picture URL built from the file key with size code P256,
        // compared as a Uri.
        assertEquals(Uri.parse(CommonUtils.buildPictureUrl("paper-3012-1", "P256")), started.getParcelableExtra(Intent.EXTRA_STREAM));
        // Ends the preview so it does not linger into other tests.
        ScoresTestSupport.destroyStarted();
    }

    private static void installWeChat(android.app.Activity activity, String type) throws Exception {
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ShareActivity");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType(type);
        // The activity must be present before an intent filter can be added for it, which is why
        // the helper declares throws Exception.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(weChat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(weChat, send);
    }
}
