/*
 * Tests the score presenters directly, without screens. Each presenter gets a view built by
 * view(), a dynamic proxy that records the arguments of every view call in calls. onConfirm starts
 * the presenter's load against the stub server. The test then waits until the expected call is
 * recorded and checks what the presenter handed over.
 */
package com.belderen.parent.viewscore;

import com.belderen.parent.TestServer;

import static com.belderen.parent.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import com.belderen.parent.viewscore.contract.ScoreAnalysisContract;
import com.belderen.parent.viewscore.contract.ViewScoreListContract;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;
import com.belderen.parent.viewscore.presenter.ScoreAnalysisPresenterImpl;
import com.belderen.parent.viewscore.presenter.ViewScoreListPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The rules the score screens rest on, through their presenters against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ScoreRulesTest {

    /** What each view method was last called with (onResult, the presenter hand-over, left out). */
    private final Map<String, Object[]> calls = new LinkedHashMap<>();

    @Before
    public void logIn() {
        TestServer.logIn();
    }

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Every view method returns null through this handler, so a view method with a primitive
        // return type would throw when called.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (!method.getName().equals("onResult")) {
                // A repeated call replaces the earlier entry, so only the last arguments of each
                // method are kept.
                calls.put(method.getName(), args);
            }
            return null;
        });
    }

    @Test
    public void allSubjectsOfAnExamAreComparedWithTheTopTheAverageAndTheLast() {
        // The screen sends subject 1 when it asks for all subjects (type 2).
        new ScoreAnalysisPresenterImpl(2, 0, "E202004", 0, 1, 501, 1, false, view(ScoreAnalysisContract.View.class)).onConfirm();
        // The result arrives asynchronously, so the test waits for the recorded call.
        waitUntil(() -> calls.containsKey("showAnalysis"));

        ScoreAnalysisEntity analysis = (ScoreAnalysisEntity) calls.get("showAnalysis")[0];
        assertEquals(3, analysis.getScoreList().size());
        // Class 1 totals: Wang Fang 372, Li Ming 370, Zhang Wei 295.
        List<ScoreAnalysisEntity.StudentOrderListEntity> rows = analysis.getGroupStudentOrderList();
        assertEquals("Wang Fang", rows.get(0).getStudentName());
        assertEquals("Li Ming", rows.get(1).getStudentName());
        assertEquals(345.67f, rows.get(2).getExerciseScore(), 0.01f);
        assertEquals("Zhang Wei", rows.get(3).getStudentName());
    }

    @Test
    public void aListThatFitsOnOnePageLoadsNoMore() {
        new ViewScoreListPresenter(501, 0, 81, view(ViewScoreListContract.View.class)).onConfirm();
        waitUntil(() -> calls.containsKey("showInitResults"));

        assertEquals(3, ((List<?>) calls.get("showInitResults")[0]).size());
        // Three items fit on one page, so the presenter must switch loading more off.
        assertEquals(false, calls.get("setLoadMoreEnabled")[0]);
    }
}
