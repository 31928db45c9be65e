package com.belderen.parent.meiqia;

import android.os.Bundle;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import de.greenrobot.event.EventBus;

public class MeiqiaActivity extends MQConversationActivity {

    /**
     * 是否 resume 了
     */
    public boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unread count is cleared and event 266 is posted both when the chat opens and when it
        // is destroyed.
        AppPrefs.getInstance().setMeiqiaUnreadCount(0);
        EventBus.getDefault().post(new EventCenter<>(266));
        com.belderen.client.library.activity.ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // true only between onResume and onPause. Other code can read it.
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        AppPrefs.getInstance().setMeiqiaUnreadCount(0);
        EventBus.getDefault().post(new EventCenter<>(266));
        super.onDestroy();
        // close() runs after super.onDestroy, once the count is cleared and the event posted.
        com.belderen.parent.statistics.MeiqiaFeedback.getInstance().closeMeiqiaService();
    }


    @Override
    public void finish() {
        super.finish();
        // Paired with addActivity in onCreate. A destroy that skips finish() leaves the entry in
        // the stack.
        com.belderen.client.library.activity.ActivityStack.getInstance().removeActivity(this);
    }

}
