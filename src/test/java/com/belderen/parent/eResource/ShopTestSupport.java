package com.belderen.parent.eResource;

import static org.junit.Assert.assertTrue;

import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils2;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Logs the seeded parent in as the login screen does, and waits for results from the io threads. */
final class ShopTestSupport {

    private ShopTestSupport() {
    }

    static void logIn() {
        TestServer.get();
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345"));
        assertTrue(user.getMsg(), user.isSuccess());
        CommonUtils2.saveUserInfo(user.getData());
    }

    /** Idles the main looper until the condition holds (10 s at most). */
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
