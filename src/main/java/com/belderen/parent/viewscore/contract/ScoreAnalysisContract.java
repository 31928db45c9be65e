/*
 * Declares the two interfaces for the score analysis screen. The presenter loads an analysis and,
 * for a given exam, a list of suggestion strings. For each load the view has a success callback,
 * an error callback and a failure callback carrying status and message.
 */
package com.belderen.parent.viewscore.contract;

import com.belderen.parent.base.callback.ActionCallback;
import com.belderen.parent.base.callback.ResultCallback;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;

import java.util.List;

/**
 * 分析
 */

public class ScoreAnalysisContract {
    public interface Presenter extends ActionCallback {
        void loadAnalysis();
        void loadSuggestions(long examId);
    }

    public interface View extends ResultCallback<Presenter> {
        void showAnalysis(ScoreAnalysisEntity scoreAnalysis);
        void showAnalysisError();
        void showAnalysisFailure(int status, String msg);
        void showSuggestions(List<String> suggestions);
        void showSuggestionError();
        void showSuggestionFailure(int status, String msg);
    }
}
