/*
 * Checks that a WeChat refresh broadcast makes the app send WeChat a register request: the test
 * installs a fake WeChat package whose signature is read from the SDK, fires the refresh
 * broadcast, runs the main looper and then inspects the broadcasts the app sent.
 */
package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/** WeChat's refresh broadcast reaches AppRegister, which registers the app with WeChat through its SDK. */
@RunWith(RobolectricTestRunner.class)
public class WeChatRegisterTest {

    @Test
    public void refreshBroadcastRegistersTheAppWithAnInstalledWeChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WeChat installed, signed as the SDK checks.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        // The field is private and static, so it is made accessible first and read with a null
        // receiver.
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);

        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // The receiver only gets the broadcast when the main looper runs, so the sent broadcasts
        // are read only after idling.
        ShadowLooper.idleMainLooper();

        List<Intent> toWeChat = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
                .collect(Collectors.toList());
        // Exactly one register broadcast is expected; a second would mean the refresh was handled
        // twice.
        assertEquals(1, toWeChat.size());
        assertTrue(toWeChat.get(0).getStringExtra("_mmessage_content").startsWith("weixin://registerapp?appid="));
        assertEquals(app.getPackageName(), toWeChat.get(0).getStringExtra("_mmessage_appPackage"));
    }
}
