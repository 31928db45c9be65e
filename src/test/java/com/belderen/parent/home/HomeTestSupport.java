package com.belderen.parent.home;

import static org.junit.Assert.assertTrue;

import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.AutoCodeKeyModel;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.RegisterModel;
import com.belderen.parent.login.model.SmsCodeModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils2;
import com.belderen.server.StubServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Logs the seeded parent in the way the login screen does, and waits for the screens' results. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    static void logIn() {
        logIn("13800000001", "abc12345");
    }

    /** Registers a parent with no child bound yet, as the register screen does, and logs in as that parent. */
    static void registerAndLogIn(String phone, String password) {
        StubServer server = TestServer.get();
        String key = TestServer.await(AutoCodeKeyModel.generateAutoCodeKey2()).getData().getCodeKey();
        TestServer.await(SmsCodeModel.sendRegisterSmsCode(phone, server.imageCode(key), key));
        assertTrue(TestServer.await(RegisterModel.register2(phone, server.lastSmsCode(phone), password)).isSuccess());
        logIn(phone, password);
    }

    static void logIn(String phone, String password) {
        TestServer.get();
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2(phone, password));
        assertTrue(user.getMsg(), user.isSuccess());
        CommonUtils2.saveUserInfo(user.getData());
    }

    /** Idles the main looper until the condition holds (10 s at most), as results come from io threads. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
