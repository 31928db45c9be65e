/*
 * Calls the app's model methods directly against the stub server and checks the entities they
 * return, without any screen. TestServer.await turns each model call into its result. logIn saves
 * the returned user data with CommonUtils.saveUserInfo, so the session read through
 * UserSessionManager holds the token and student for the calls that follow. The report and order
 * tests log in first.
 */
package com.belderen.parent.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belderen.parent.TestServer;
import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.eResource.model.OrderModel;
import com.belderen.parent.eResource.model.PaymentStatusModel;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.login.model.LoginModel;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.viewscore.model.ScoreAnalysisModel;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;
import com.belderen.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own models against the stub server, logged in the way the login screen does. */
@RunWith(RobolectricTestRunner.class)
public class ServerModelsTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Kept so a test can change the server's state directly, as markOrderPaid does.
        server = TestServer.get();
    }

    private void logIn() {
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "abc12345"));
        // The server's message is the failure text, so a refused login shows why.
        assertTrue(user.getMsg(), user.isSuccess());
        CommonUtils.saveUserInfo(user.getData());
    }

    @Test
    public void loginWithRightPasswordSavesTheBoundStudent() {
        logIn();
        assertFalse(UserSessionManager.getInstance().getUserInfo().getToken().isEmpty());
        assertEquals("Li Ming", UserSessionManager.getInstance().getUserInfo().getRealName());
        // 501 is the same student id that createVipOrder2 is later given.
        assertEquals(501L, UserSessionManager.getInstance().getUserInfo().getStudentId());
    }

    @Test
    public void loginWithWrongPasswordIsRefused() {
        UserInfoEntity user = TestServer.await(LoginModel.passwordLogin2("13800000001", "wrong-pass"));
        assertFalse(user.isSuccess());
        assertEquals("The password is wrong", user.getMsg());
    }

    @Test
    public void subjectReportIsComputedFromTheClassScores() {
        logIn();
        BaseEntity<ScoreAnalysisEntity> report =
                TestServer.await(ScoreAnalysisModel.getScoreAnalysis2(0, 0, "E202001", 0, 2, 0, true));
        assertTrue(report.isSuccess());
        ScoreAnalysisEntity.ScoreListEntity math = report.getData().getScoreList().get(0);
        // Class 1 in maths: 130, 98 (the bound student), 88.
        assertEquals(98f, math.getExerciseScore(), 0.001f);
        // Rank 2, behind the 130.
        assertEquals(2, math.getOrderNum());
        // The average is (130 + 98 + 88) / 3 = 316 / 3 = 105.33.
        assertEquals(105.33f, report.getData().getAvgScore(), 0.01f);
    }

    @Test
    public void newOrderStaysUnpaidUntilThePaymentIsMade() {
        logIn();
        CreateOrderEntity order = TestServer.await(OrderModel.createVipOrder2(501, 801, 8011, 199f, 0));
        assertTrue(order.getMsg(), order.isSuccess());
        String tradeNo = order.getData();
        assertNotNull(tradeNo);
        // The status right after creation is 11; the cast unboxes the data so assertEquals
        // compares two numbers.
        assertEquals(11, (int) TestServer.await(PaymentStatusModel.getPaymentStatus(tradeNo)).getData());

        // Marks this trade number paid on the server side, after which the same status query
        // returns 31 instead of 11.
        server.markOrderPaid(tradeNo);
        assertEquals(31, (int) TestServer.await(PaymentStatusModel.getPaymentStatus(tradeNo)).getData());
    }
}
