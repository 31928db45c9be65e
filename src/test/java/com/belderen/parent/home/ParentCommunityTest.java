/*
 * Checks the parent-community fragment against the server's hot recommends. The fragment is hosted
 * in a bare AppCompatActivity, and the test waits for the list to fill. It then checks how the two
 * items are rendered and the WebViewActivity intents that an article tap and the family-education
 * button send.
 */
package com.belderen.parent.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderen.parent.R;
import com.belderen.parent.TestServer;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.home.ui.fragment.ParentCommunityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ParentCommunityTest {

    @Test
    public void hotRecommendsComeFromTheServerAndOpenTheirArticle() {
        TestServer.logIn();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before the fragment is added, so the fragment's views inflate with
        // it.
        activity.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so its views can be found right after
        // this statement.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ParentCommunityFragment.newInstance()).commitNow();
        LinearLayout list = (LinearLayout) activity.findViewById(R.id.ll_container);
        // The server returns two recommends; polling for both avoids reading a half-filled list.
        TestServer.waitUntil(() -> list.getChildCount() == 2);

        View first = list.getChildAt(0);
        assertEquals("Helping with maths at home", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Study", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        // Only the last item hides its divider.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_divider).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.v_divider).getVisibility());

        first.findViewById(R.id.rl_item).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("Study", article.getStringExtra("title"));
        // An article opens with type 2, and its page and image URLs are built from the server base
        // plus the article's relative paths.
        assertEquals(2, article.getIntExtra("type", 0));
        assertEquals(TestServer.get().baseUrl() + "page/article/11", article.getStringExtra("url"));
        assertEquals(TestServer.get().baseUrl() + "images/article11/media/image1.png", article.getStringExtra("image_url"));
        assertEquals("Helping with maths at home", article.getStringExtra("SHARE_TITLE"));

        activity.findViewById(R.id.btn_family_education).performClick();
        // ButterKnife turns clicks back on from the main looper after each bound click.
        ShadowLooper.idleMainLooper();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals("Family education", topic.getStringExtra("title"));
        // The topic page opens the server's list URL with token and type query values.
        assertEquals(TestServer.get().baseUrl() + "list?token=1&type=2", topic.getStringExtra("url"));
    }
}
