// Stand-in for the Meiqia customer service SDK (com.meiqia, not served by any registry): builds
// the intent that opens the conversation screen, with the settings as extras.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {

    private static final String CUSTOMIZED_ID = "customizedId";
    private static final String SCHEDULED_GROUP = "scheduledGroup";
    private static final String SCHEDULE_RULE = "scheduleRule";
    private static final String CLIENT_INFO = "clientInfo";

    private final Context context;
    private final Intent intent;

    public MQIntentBuilder(Context context, Class<? extends MQConversationActivity> clazz) {
        this.context = context;
        intent = new Intent(context, clazz);
    }

    /**
     * These extras are only carried. The conversation screen in this stub reads none of them,
     * unlike the SDK's screen, which acts on them.
     */
    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setScheduledGroup(String groupId) {
        intent.putExtra(SCHEDULED_GROUP, groupId);
        return this;
    }

    public MQIntentBuilder setScheduleRule(MQScheduleRule scheduleRule) {
        intent.putExtra(SCHEDULE_RULE, scheduleRule);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra(CLIENT_INFO, clientInfo);
        return this;
    }

    public Intent build() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
