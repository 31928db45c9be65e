/*
 * Opens a Meiqia customer-service conversation from either a Context or a Fragment. Each
 * actionMeiqia call goes to a conversationWrapper, which starts the conversation only when the
 * two-argument d.a.a.b_2.a call returns true for the storage-write and audio-record permissions;
 * otherwise it passes a tip string and the request code on to a longer call. conversation then
 * collects user details into a client-info map and starts MeiqiaActivity with the group ID and a
 * redirect-to-group rule. One lazily made instance holds the MQManager used by the offline and
 * close calls.
 */
package com.belderen.parent.statistics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.toolbox.prefs.UserSession;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.meiqia.core.MQManager;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈模块
 */
public class MeiqiaFeedback {

    /**
     * Created lazily by getInstance and then kept, so the MQManager it holds is shared by every
     * caller.
     */
    private static MeiqiaFeedback sInstance;

    /**
     * It is taken from the application context, not a caller's, so it is not tied to any screen.
     */
    private MQManager mqManager;

    /**
     * This is the key MQConfig.init uses; changing it affects only init calls made afterwards.
     */
    private String MQ_APP_KEY = "YOUR_MEIQIA_APP_KEY";

    /**
     * Every conversation is scheduled to this group, and the REDIRECT_GROUP rule applies to it.
     */
    private String MQ_GROUP_ID = "YOUR_MEIQIA_GROUP_ID";


    public static MeiqiaFeedback getInstance() {
        if (sInstance == null) {
            sInstance = new MeiqiaFeedback();
        }
        return sInstance;
    }

    private MeiqiaFeedback() {
        mqManager = MQManager.getInstance(BelderenApp.getInstance().getApplicationContext());
    }

    /**
     * The result arrives in the callback, and both success and failure are only logged, so the
     * caller gets nothing back and a failure is not retried.
     */
    public void init(Context context) {
        MQConfig.init(context, MQ_APP_KEY, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                Logger.d("MeiqiaFeedback", "init success");
            }

            @Override
            public void onFailure(int code, String message) {
                Logger.d("MeiqiaFeedback", "init failure");
            }
        });
    }

    /**
     * 设置客户端离线
     */
    public void setClientOffline() {
        mqManager.setClientOffline();
    }

    /**
     * 关闭美洽
     */
    public void closeMeiqiaService() {
        mqManager.closeMeiqiaService();
    }

    /**
     * The Context overload has no student or customized-ID variant; it always uses the session's
     * data and token.
     */
    public void actionMeiqia(Context context, String source) {
        conversationWrapper(context, source);
    }

    /**
     * Passes a null student and an empty customized ID, so the conversation falls back to the
     * session's own data and token.
     */
    public void actionMeiqia(Fragment fragment, String source) {
        conversationWrapper(fragment, source, null, "");
    }

    /**
     * When a student is given, the chat shows that student's details; a non-empty customizedId
     * replaces the session token as the conversation's customized ID.
     */
    public void actionMeiqia(Fragment fragment, String source, SearchStudentInfoEntity studentInfoEntity, String customizedId) {
        conversationWrapper(fragment, source, studentInfoEntity, customizedId);
    }

    /**
     * The annotation carries REQUEST_CODE_CONVERSATION_PERMISSIONS, the same value passed in the
     * else branch below, so the two must stay the same.
     */
    @d.a.a.a_2(a = REQUEST_CODE_CONVERSATION_PERMISSIONS)
    public void conversationWrapper(Context context, String source) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        if (d.a.a.b_2.a(BelderenApp.getInstance().getApplicationContext(), perms)) {
            conversation(context, source);
        } else {
            // On false, no conversation opens now: the caller's context, the runtime-permission
            // tip string, the request code and the same array go to the four-argument call.
            d.a.a.b_2.a(context, context.getString(R.string.mq_runtime_permission_tip), REQUEST_CODE_CONVERSATION_PERMISSIONS, perms);
        }
    }

    @d.a.a.a_2(a = REQUEST_CODE_CONVERSATION_PERMISSIONS)
    public void conversationWrapper(Fragment fragment, String source, SearchStudentInfoEntity studentInfoEntity, String customizedId) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        if (d.a.a.b_2.a(BelderenApp.getInstance().getApplicationContext(), perms)) {
            conversation(fragment, source, studentInfoEntity, customizedId);
        } else {
            d.a.a.b_2.a(fragment, fragment.getString(R.string.mq_runtime_permission_tip), REQUEST_CODE_CONVERSATION_PERMISSIONS, perms);
        }
    }

    private void conversation(Context context, String source) {
        // The session is read fresh on each call, so the map reflects the current login data.
        UserSession userSession = UserSessionManager.getInstance().getUserInfo();
        HashMap<String, String> clientInfo = new HashMap<String, String>();
        clientInfo.put(context.getString(R.string.text_name), userSession.getRealName());
        clientInfo.put(context.getString(R.string.text_phone), userSession.getMobile());
        clientInfo.put(context.getString(R.string.text_school), userSession.getSchoolName());
        // The class label is filled with the session's student number, not a class name.
        clientInfo.put(context.getString(R.string.text_class), userSession.getStudentNo());
        clientInfo.put(context.getString(R.string.mq_app_version), String.valueOf(CommonUtils.getPackageVersionName(context)));
        clientInfo.put(context.getString(R.string.mq_os_version), Build.VERSION.RELEASE);
        clientInfo.put(context.getString(R.string.mq_phone_type), Build.MODEL);
        clientInfo.put(context.getString(R.string.mq_source), source);
        clientInfo.put(context.getString(R.string.mq_user_id), String.valueOf(userSession.getUserId()));
        // The user type is a fixed string, and both conversation methods send the same value.
        clientInfo.put(context.getString(R.string.mq_user_type), "3");
        // Unlike the Fragment path, this builder gets the caller's context, and the session token
        // is always used as the customized ID.
        Intent intent = new MQIntentBuilder(context, MeiqiaActivity.class)
                .setCustomizedId(userSession.getToken())
                .setScheduledGroup(MQ_GROUP_ID)
                .setScheduleRule(MQScheduleRule.REDIRECT_GROUP)
                .setClientInfo(clientInfo)
                .build();

        context.startActivity(intent);
    }

    private void conversation(Fragment fragment, String source, SearchStudentInfoEntity studentInfoEntity, String customizedId) {
        UserSession userSession = UserSessionManager.getInstance().getUserInfo();
        HashMap<String, String> clientInfo = new HashMap<String, String>();
        // With a student, the map gets the student's phone, school, college entrance exam year,
        // class and name, but no user ID; without one, it uses the session fields and adds the
        // user ID.
        if (studentInfoEntity != null) {
            clientInfo.put(fragment.getString(R.string.text_phone), studentInfoEntity.getPhoneNumber());
            clientInfo.put(fragment.getString(R.string.text_school), studentInfoEntity.getSchoolName());
            clientInfo.put(fragment.getString(R.string.text_high_exam_year), studentInfoEntity.getCollegeEntranceExamYear());
            // In this branch the class label gets the student's group name, whereas the session
            // branch uses the student number.
            clientInfo.put(fragment.getString(R.string.text_class), studentInfoEntity.getGroupName());
            clientInfo.put(fragment.getString(R.string.text_name), studentInfoEntity.getRealName());
        } else {
            clientInfo.put(fragment.getString(R.string.text_name), userSession.getRealName());
            clientInfo.put(fragment.getString(R.string.text_phone), userSession.getMobile());
            clientInfo.put(fragment.getString(R.string.text_school), userSession.getSchoolName());
            clientInfo.put(fragment.getString(R.string.text_class), userSession.getStudentNo());
            clientInfo.put(fragment.getString(R.string.mq_user_id), String.valueOf(userSession.getUserId()));
        }
        // The version is read through the application context because a Fragment is not a Context.
        clientInfo.put(fragment.getString(R.string.mq_app_version), String.valueOf(CommonUtils.getPackageVersionName(BelderenApp.getInstance().getApplicationContext())));
        clientInfo.put(fragment.getString(R.string.mq_os_version), Build.VERSION.RELEASE);
        clientInfo.put(fragment.getString(R.string.mq_phone_type), Build.MODEL);
        clientInfo.put(fragment.getString(R.string.mq_source), source);
        clientInfo.put(fragment.getString(R.string.mq_user_type), "3");
        // A non-empty customizedId takes the session token's place in the same builder call, so
        // only one of them is ever passed.
        Intent intent = new MQIntentBuilder(BelderenApp.getInstance().getApplicationContext(), MeiqiaActivity.class)
                .setCustomizedId(TextUtils.isEmpty(customizedId) ? userSession.getToken() : customizedId)
                .setScheduledGroup(MQ_GROUP_ID)
                .setScheduleRule(MQScheduleRule.REDIRECT_GROUP)
                .setClientInfo(clientInfo)
                .build();

        fragment.startActivity(intent);
    }

    /**
     * Both wrapper annotations and both else-branch calls share this value, so changing it here
     * keeps them in step.
     */
    private static final int REQUEST_CODE_CONVERSATION_PERMISSIONS = 1;
}
