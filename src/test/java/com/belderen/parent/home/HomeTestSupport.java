package com.belderen.parent.home;

import static org.junit.Assert.assertTrue;

import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.AutoCodeKeyModel;
import com.belderen.parent.login.model.RegisterModel;
import com.belderen.parent.login.model.SmsCodeModel;
import com.belderen.server.StubServer;

/** Logs the seeded parent in the way the login screen does, and waits for the screens' results. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Registers a parent with no child bound yet, as the register screen does, and logs in as that parent. */
    static void registerAndLogIn(String phone, String password) {
        StubServer server = TestServer.get();
        String key = TestServer.await(AutoCodeKeyModel.generateAutoCodeKey2()).getData().getCodeKey();
        TestServer.await(SmsCodeModel.sendRegisterSmsCode(phone, server.imageCode(key), key));
        assertTrue(TestServer.await(RegisterModel.register2(phone, server.lastSmsCode(phone), password)).isSuccess());
        TestServer.logIn(phone, password);
    }
}
