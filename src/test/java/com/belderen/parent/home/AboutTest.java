/*
 * Robolectric tests of the about screen's upgrade check against the stub server. Each test logs
 * in, publishes a version on the server, builds AboutActivity and clicks the check-upgrade row,
 * then waits for the result. A newer version brings a prompt whose positive button leads to a
 * download broadcast. The same version brings only an "ok" toast. A check that ends while the
 * screen is paused must not leave its progress dialog behind. upgradePrompt finds the prompt among
 * Robolectric's shown dialogs by its text.
 */
package com.belderen.parent.home;

import com.belderen.parent.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.home.ui.activity.AboutActivity;
import com.belderen.parent.toolbox.dialog.ProgressBarDialog;
import com.belderen.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void checkingForANewerVersionOffersItAndDownloadsTheApk() {
        TestServer.logIn();
        // 2.3.0 is newer than the installed 2.2.2 that the version label shows below, so the check
        // must offer an upgrade.
        com.belderen.parent.TestServer.get().publishVersion("2.3.0", false);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 2.2.2", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.ll_check_upgrade).performClick();
        // The check answers asynchronously, so the test polls for the prompt rather than looking
        // right after the click.
        TestServer.waitUntil(() -> upgradePrompt() != null);

        MaterialDialog prompt = upgradePrompt();
        // Accepting the prompt starts the download, and the test sees its outcome only as a
        // broadcast on the application, so it waits for the first one and checks its action and
        // its "version" extra.
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        Application app = RuntimeEnvironment.getApplication();
        TestServer.waitUntil(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("android.intent.action.DOWNLOAD_COMPLETE", sent.get(0).getAction());
        assertEquals("2.3.0", sent.get(0).getStringExtra("version"));
    }

    @Test
    public void anUpToDateAppOffersNoUpgrade() {
        TestServer.logIn();
        // Publishing the installed version itself leaves nothing newer, so the check should end
        // with the "ok" toast and no prompt.
        com.belderen.parent.TestServer.get().publishVersion("2.2.2", false);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        activity.findViewById(R.id.ll_check_upgrade).performClick();
        TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
        // upgradePrompt matches only text starting with "2.3.0", so a null here shows that no
        // prompt for that version appeared.
        assertNull(upgradePrompt());
    }

    @Test
    public void aCheckThatEndsWhileTheParentIsAwayLeavesNoProgressDialogOnReturn() {
        TestServer.logIn();
        StubServer server = TestServer.get();
        server.publishVersion("2.2.2", false);
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        // The server answers only once the parent has left the screen.
        synchronized (server) {
            activity.findViewById(R.id.ll_check_upgrade).performClick();
            ShadowLooper.idleMainLooper();
            // Exactly one progress dialog fragment must exist while the request is pending;
            // otherwise the later absence check would prove nothing.
            assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProgressBarDialog).count());
            controller.pause();
        }
        TestServer.waitUntil(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));
        // Resuming and then idling the main looper lets any work that was deferred while paused
        // run before the fragments are inspected.
        controller.resume();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProgressBarDialog));
    }

    /** The shown dialog that offers the new version, or null. */
    private static MaterialDialog upgradePrompt() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can include dialogs that are no longer showing, and some
            // dialogs have no content view, so both are filtered out before the text is read.
            if (dialog instanceof MaterialDialog && dialog.isShowing() && ((MaterialDialog) dialog).getContentView() != null
                    && ((MaterialDialog) dialog).getContentView().getText().toString().startsWith("2.3.0")) {
                return (MaterialDialog) dialog;
            }
        }
        return null;
    }
}
