/*
 * Drives the message centre screen in Robolectric after logging in as a parent. It checks three of
 * the screen's pager pages as they load from the stub server: the homework list, an empty page and
 * a system list that spans two pages. Each test gets a fresh MessageActivity from setUp, and the
 * @After method destroys the started screens so none carries into the next test.
 */
package com.belderen.parent.message;

import static com.belderen.parent.homework.HomeworkTest.loadedList;
import static com.belderen.parent.homework.HomeworkTest.pageWith;
import static com.belderen.parent.homework.HomeworkTest.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belderen.client.library.R;
import com.belderen.parent.homework.HomeworkTest;
import com.belderen.parent.message.model.entity.MessageListEntity;
import com.belderen.parent.message.ui.activity.MessageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre, started by intent as nothing in the app starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @After
    public void destroyScreens() {
        HomeworkTest.destroyStarted();
    }

    private MessageActivity activity;

    @Before
    public void setUp() {
        // Logging in before the start gives the screen a session, and the homework page's
        // own-child filter depends on that session.
        HomeworkTest.logInAsLiMingsParent();
        activity = HomeworkTest.start(MessageActivity.class, null);
    }

    @Test
    public void homeworkTabListsOnlyTheOwnChildsHomeworkMessagesNewestFirst() {
        RecyclerView list = loadedList(pageWith(activity, "msg_type_code", 11));

        // Exactly two items are listed, so messages for other children are left out; index 0 holds
        // the newer of the two.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sequences quiz has been marked.", text(list, 0, com.belderen.parent.R.id.tv_message_content));
        assertEquals("Functions practice has been marked.", text(list, 1, com.belderen.parent.R.id.tv_message_content));
    }

    @Test
    public void tabWithoutMessagesSaysSo() {
        Fragment monthly = pageWith(activity, "msg_type_code", 12);
        // Polls because the page loads asynchronously; the state view is null-checked since it may
        // not exist yet when polling starts.
        waitUntil(() -> {
            TextView state = monthly.getView().findViewById(R.id.state_text);
            return state != null && "暂无消息".contentEquals(state.getText());
        });
    }

    @Test
    public void secondPageOfTheSystemTabBringsTheLastNotice() {
        ((ViewPager) activity.findViewById(com.belderen.parent.R.id.view_pager)).setCurrentItem(3);
        // The pager was moved to the fourth page first so that this page's fragment exists, since
        // a ViewPager by default builds only the current page and its neighbours.
        RecyclerView list = loadedList(pageWith(activity, "msg_type_code", 14));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // Eleven notices: the newest ten on the first page, the oldest alone on the second.
        waitUntil(() -> adapter.getData().size() == 11);
        // Index 10 is the eleventh and last item, and the list is newest first, so it holds the
        // oldest notice, which came with the second page.
        assertEquals("Notice 1 of the term.",
                ((MessageListEntity.DataEntity.ResultEntity) adapter.getData().get(10)).getMsgContent());
    }
}
