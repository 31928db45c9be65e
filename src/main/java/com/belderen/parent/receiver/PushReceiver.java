/*
 * Handles two push broadcasts told apart by the intent's "action" extra. Action 10001 carries a
 * payload byte array that is parsed with Gson into PushMsgEntity and recorded in Statistics. For
 * MEIQIA, HOMEWORK or EXAM codes it also raises a notification and posts an EventBus event. Action
 * 10002 delivers a client id, which is sent to the server through BeldeRenService and BeldeRenAPI,
 * then stored in AppPrefs only after a successful reply. Before either case runs, Statistics is
 * initialized if permissions allow, and the result decides whether events are logged.
 */
package com.belderen.parent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.permissions.PermissionChecker;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.rest.params.PushMsgBindClientParams;
import com.belderen.parent.statistics.MeiqiaActivity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.AppConstants;
import com.belderen.parent.toolbox.util.NotificationHelper;
import com.belderen.statistics.Statistics;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推送接收广播
 */
public class PushReceiver extends BroadcastReceiver {

    /**
     * Tag for Logger.error when a payload fails to parse; the Log.i calls use the literal
     * "pushMsg" instead.
     */
    public static final String TAG = "PushReceiver";

    /**
     * Assigned on every path at the top of onReceive before the switch reads it, so each broadcast
     * sees the value computed for that same broadcast.
     */
    private boolean isStatisticsInit;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        Log.i("pushMsg", "onReceive() action=" + bundle.getInt("action"));
        //判断权限
        PermissionChecker mChecker = new PermissionChecker(context);
        // When PermissionChecker reports AppConstants.requiredPermissions as denied, Statistics is
        // neither initialized nor sent events for this broadcast.
        if (mChecker.isDenied(AppConstants.requiredPermissions)) {
            isStatisticsInit = false;
        } else {
            // A null from Statistics.getSettings() is taken as not yet initialized, so init runs
            // only then; either way the flag ends up true.
            if (Statistics.getSettings() == null) {
                Statistics.init(context, 3, 1);
                isStatisticsInit = true;
            } else {
                isStatisticsInit = true;
            }
        }

        // A missing action extra reads as 0 from Bundle.getInt and falls to default, so nothing
        // happens beyond the statistics setup above.
        switch (bundle.getInt("action")) {
            case 10001://获取推送消息
                // 获取透传（payload）数据
                byte[] payload = bundle.getByteArray("payload");

                // With no payload extra the whole case does nothing, not even the statistics
                // event.
                if (payload != null) {
                    // Decodes with the platform default charset, which on Android is UTF-8.
                    String data = new String(payload);
                    Log.i("pushMsg", "msg=" + data);
                    try {
                        // Malformed JSON throws JsonSyntaxException, caught below; an empty string
                        // makes Gson return null. For example,
                        // {"businessCode":"2000015","businessMessage":"x"} yields the HOMEWORK
                        // branch with "x" as content.
                        PushMsgEntity message = new Gson().fromJson(data, PushMsgEntity.class);
                        // The null check on the code is needed because switching on a null String
                        // throws NullPointerException.
                        if (message != null && message.getBusinessCode() != null) {
                            if (isStatisticsInit) {
                                // Sent for every parsed code, including ones the switch below
                                // ignores.
                                Statistics.onEvent(4, 80, 0, "", "siid=" + message.getBusinessCode());
                            }
                            // Codes other than MEIQIA, HOMEWORK and EXAM, such as
                            // PushMsgCode.MONTHLY and SYSTEM, produce only the statistics event.
                            switch (message.getBusinessCode()) {
                                case PushMsgCode.MEIQIA:
                                    Log.i("pushMsg", "meiqia");
                                    // The notification is shown only when the session has a
                                    // non-empty token.
                                    if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().getToken())) {
                                        NotificationHelper.showNotification(context,
                                                10004,
                                                context.getResources().getString(R.string.notification_title_new_meiqia_message),
                                                context.getResources().getString(R.string.notification_content_new_meiqia_message),
                                                MeiqiaActivity.class,
                                                new Bundle());
                                    }
                                    //未读消息+1
                                    AppPrefs.getInstance().setMeiqiaUnreadCount(AppPrefs.getInstance().getMeiqiaUnreadCount() + 1);
                                    // Unlike the notification, the unread-count increment above
                                    // and this event happen even when no token is present.
                                    EventBus.getDefault().post(new EventCenter<>(266));
                                    break;
                                // HOMEWORK falls through to EXAM, so both share one branch and one
                                // log text.
                                case PushMsgCode.HOMEWORK:
                                case PushMsgCode.EXAM:
                                    Log.i("pushMsg", "homework");
                                    if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUserInfo().getToken())) {
                                        Bundle extras = new Bundle();
                                        // Content is the server's businessMessage, which stays
                                        // null if the payload omitted it.
                                        NotificationHelper.showNotification(context, 10003, context.getResources().getString(R.string.notification_title_new_message), message.getBusinessMessage(), HomeActivity.class, extras);
                                        // Posted only inside the token check, unlike the MEIQIA
                                        // event.
                                        EventBus.getDefault().post(new EventCenter<>(306));
                                    }
                                    break;
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // Only logs the parse failure, and only JsonSyntaxException is caught
                        // here; no notification or event follows.
                        Logger.error(TAG, e.getMessage());
                    }

                }

                break;

            case 10002://获取接收ClientId(用户绑定推送服务)
                String clientId = bundle.getString("clientid");

                // The id stored after the last successful bind, compared against below.
                String oldClientId = AppPrefs.getInstance().getPushMsgClientId();

                Log.i("pushMsg", "get client id: " + clientId + ", old id: " + oldClientId);

                // 绑定新的ClientId
                if (!TextUtils.isEmpty(clientId) && !clientId.equals(oldClientId)) {
                    // A bind is requested only when the new id is non-empty and differs from the
                    // stored one. If "a" is stored, receiving "a" sends nothing, while receiving
                    // "b" sends a request.
                    BeldeRenService.createSsoService(BeldeRenAPI.class).pushMsgBindClient(getBindReqPara(clientId)).enqueue(new Callback<BaseEntity>() {
                        @Override
                        public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                            // The id is persisted only when HTTP succeeds and the body reports
                            // success, so a failed bind keeps the old id and the next broadcast of
                            // this id tries again.
                            if (response.isSuccessful() && response.body().isSuccess()) {
                                Log.i("pushMsg", " pushMsgBindClient onResponse success");
                                AppPrefs.getInstance().setPushMsgClientId(clientId);
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseEntity> call, Throwable t) {

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    //push消息绑定请求所需参数
    private PushMsgBindClientParams getBindReqPara(String clientId) {
        // Builds a fresh params object for each bind, with user type 3 and the new client id.
        PushMsgBindClientParams params = new PushMsgBindClientParams();
        params.setUserType(3);
        params.setClientId(clientId);

        return params;
    }
}
