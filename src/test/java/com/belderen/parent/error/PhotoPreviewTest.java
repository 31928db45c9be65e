/*
 * Opens the photo preview on the second of three file keys. It checks that the pager starts on
 * that page and that the toolbar title counts pages from one. It then checks that moving to the
 * last page updates the title. Only intent extras are needed, with no login or server.
 */
package com.belderen.parent.error;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.belderen.parent.R;
import com.belderen.parent.error.activity.PhotoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {

    @Test
    public void opensOnTheTappedAnswerPhotoAndCountsPagesInTheTitle() {
        // POSITION_KEY is zero-based: 1 opens the second photo, titled "2/3". The keys mix the
        // plain "k1" form and the query form "img?fileKey=k2", and the pager still has three
        // pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity.class)
                .putExtra(PhotoPreviewActivity.POSITION_KEY, 1)
                .putStringArrayListExtra(PhotoPreviewActivity.FILE_KEYS_KEY,
                        new ArrayList<>(Arrays.asList("k1", "img?fileKey=k2", "k3")));
        ActivityController<PhotoPreviewActivity> controller = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup();
        PhotoPreviewActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", toolbar.getTitle().toString());

        // false jumps without smooth scrolling; idling then lets the title update run, so it reads
        // "3/3".
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", toolbar.getTitle().toString());
        controller.destroy();
    }
}
