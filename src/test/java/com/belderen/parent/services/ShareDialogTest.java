package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.dialog.share.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void tappingAPlatformClosesTheDialogAndReportsTheShareResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog.newInstance("Report", "http://example.org/report", null, "Scores")
                .show(activity.getSupportFragmentManager(), "shareDialog");
        ShadowLooper.idleMainLooper();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = (RecyclerView) dialog.getCustomView().findViewById(R.id.recycler_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 400);
        assertEquals(4, grid.getChildCount());
        TextView weChat = (TextView) grid.getChildAt(2).findViewById(R.id.tv_name);
        assertEquals("WeChat", weChat.getText().toString());

        grid.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The Umeng stand-in has no WeChat client to hand the card to, so the listener reports a failure.
        assertEquals("Sharing failed", ShadowToast.getTextOfLatestToast());
    }
}
