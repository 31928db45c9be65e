package com.belderen.parent.championnote;

import static com.belderen.parent.homework.HomeworkTest.loadedList;
import static com.belderen.parent.homework.HomeworkTest.text;
import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.belderen.parent.R;
import com.belderen.parent.championnote.activity.ChampionNoteListActivity;
import com.belderen.parent.homework.HomeworkTest;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The champion-note list, started by intent as nothing in the app starts it, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ChampionNoteTest {

    @After
    public void destroyScreens() {
        HomeworkTest.destroyStarted();
    }

    @Test
    public void listsEveryNoteTheParentMaySeePageByPage() {
        HomeworkTest.logInAsLiMingsParent();
        ChampionNoteListActivity activity = HomeworkTest.start(ChampionNoteListActivity.class, null);
        RecyclerView list = loadedList(activity.getSupportFragmentManager().findFragmentById(R.id.content));

        // Every message type: the notes for everyone and those about Li Ming, not another child's;
        // ten on the first page, the other eight on the second.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("北京状元", text(list, 0, R.id.tv_label));
        waitUntil(() -> adapter.getData().size() == 18);
    }
}
