package com.belderen.parent.home;

import static org.junit.Assert.assertTrue;

import com.belderen.parent.TestServer;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils2;

/** Logs the seeded parent in against the stub server the way the login screen does. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    static void logIn() {
        TestServer.get();
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345"));
        assertTrue(user.getMsg(), user.isSuccess());
        CommonUtils2.saveUserInfo(user.getData());
    }
}
