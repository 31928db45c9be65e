/*
 * Wraps the Meiqia SDK conversation screen. Opening it and destroying it both clear the stored
 * unread count and post an event. It pushes itself onto the app's activity stack when created and
 * removes itself from the stack in finish.
 */
package com.belderen.parent.statistics;

import android.os.Bundle;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import de.greenrobot.event.EventBus;

public class MeiqiaActivity extends MQConversationActivity{


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPrefs.getInstance().setMeiqiaUnreadCount(0);
        // The event is posted after the reset, so any subscriber that reads the stored count sees
        // zero; onDestroy posts the same event code.
        EventBus.getDefault().post(new EventCenter<>(266));
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * 当前activity是否处于前台
     */
    public boolean resumed;

    @Override
    protected void onDestroy() {
        AppPrefs.getInstance().setMeiqiaUnreadCount(0);
        EventBus.getDefault().post(new EventCenter<>(266));
        super.onDestroy();
        // This runs after super.onDestroy, so the Meiqia service is closed every time this screen
        // is destroyed.
        MeiqiaFeedback.getInstance().closeMeiqiaService();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStack.getInstance().removeActivity(this);
    }
}
