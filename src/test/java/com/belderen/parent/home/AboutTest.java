package com.belderen.parent.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.home.ui.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void checkingForANewerVersionOffersItAndDownloadsTheApk() {
        HomeTestSupport.logIn();
        com.belderen.parent.TestServer.get().publishVersion("2.3.0", false);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 2.2.2", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.ll_check_upgrade).performClick();
        HomeTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView() != null
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().startsWith("2.3.0"));

        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        Application app = RuntimeEnvironment.getApplication();
        HomeTestSupport.waitUntil(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("android.intent.action.DOWNLOAD_COMPLETE", sent.get(0).getAction());
        assertEquals("2.3.0", sent.get(0).getStringExtra("version"));
    }
}
