/*
 * Wires a WillClassVIPFragment to its inflated layout. The constructor looks up thirty views by
 * resource id and stores each in a field of the fragment. It looks up four more views only as
 * click targets, and attaches a listener to six views in all, each forwarding to the fragment's
 * single onClick. The six clickable views are also kept in private fields here so that unbind can
 * later detach their listeners. The constructor runs once on the UI thread after the layout
 * exists, then unbind runs once; it clears the fragment's view fields, removes the listeners and
 * drops the fragment reference, and a second unbind throws.
 */
package com.belderen.parent.home.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

/**
 * WillClassVIPFragment View Binding
 */
public class WillClassVIPFragment_ViewBinding<T extends WillClassVIPFragment> implements Unbinder {

    /**
     * The fragment being bound; unbind sets it to null, and that null is what makes a second
     * unbind throw.
     */
    protected T target;

    /**
     * Clickable views are held here, not only in the fragment, because four of them have no
     * fragment field and unbind needs each one to remove its listener.
     */
    private View compareWithClassView;

    private View compareWithGradeView;

    private View buyAgainButton;

    private View viewScoreButton;

    private View evaluateHistoryButton;

    private View clickView;

    /**
     * Each findRequired call throws if source has no view with the id, or, for the typed variants,
     * if the view is not of the given class; the quoted description names the field or method in
     * that error. So the layout must contain every id below, and a missing one fails at binding
     * time rather than later as a null field.
     */
    @UiThread
    public WillClassVIPFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused holder for views that also get a listener, so the raw View is still at hand after
        // the typed cast.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVipRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_remain_time, "field 'tvVipRemainTime'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvStudyAnalysisGenerate = Utils.findRequiredViewAsType(source, R.id.tv_study_analysis_generate,
                "field 'tvStudyAnalysisGenerate'", TextView.class);
        target.tvStudentChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_student_change_rate,
                "field 'tvStudentChangeRate'", TextView.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'",
                NestedScrollView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.flWillClassVIPContent = Utils.findRequiredViewAsType(source, R.id.fl_will_class_vip_content,
                "field 'flWillClassVIPContent'", FrameLayout.class);
        target.tvStudyConditionDiagnoseTips = Utils.findRequiredViewAsType(source, R.id.tv_study_condition_diagnose_tips,
                "field 'tvStudyConditionDiagnoseTips'", TextView.class);
        target.llStudyConditionDiagnoseContainer = Utils.findRequiredViewAsType(source,
                R.id.ll_study_condition_diagnose_container, "field 'llStudyConditionDiagnoseContainer'",
                LinearLayout.class);
        target.tvScoreAnalysisTips = Utils.findRequiredViewAsType(source, R.id.tv_score_analysis_tips,
                "field 'tvScoreAnalysisTips'", TextView.class);
        target.llScoreAnalysisContainer = Utils.findRequiredViewAsType(source, R.id.ll_score_analysis_container,
                "field 'llScoreAnalysisContainer'", LinearLayout.class);
        target.llCustomAppBar = Utils.findRequiredViewAsType(source, R.id.ll_custom_app_bar,
                "field 'llCustomAppBar'", LinearLayout.class);
        // Looked up once as a plain View and then cast, because the same view both fills a
        // fragment field and gets a click listener.
        view = Utils.findRequiredView(source, R.id.tv_compare_with_class, "field 'tvCompareWithClass' and method 'onClick'");
        target.tvCompareWithClass = Utils.castView(view, R.id.tv_compare_with_class, "field 'tvCompareWithClass'", TextView.class);
        compareWithClassView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener; rapid repeat clicks are debounced before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views route to this same onClick, which receives the clicked
                // view and must tell the six apart from it.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_compare_with_grade, "field 'tvCompareWithGrade' and method 'onClick'");
        target.tvCompareWithGrade = Utils.castView(view, R.id.tv_compare_with_grade, "field 'tvCompareWithGrade'", TextView.class);
        compareWithGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBeatStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_beat_student_num,
                "field 'tvBeatStudentNum'", TextView.class);
        // Looked up without a cast, so these score views reach the fragment as plain View.
        target.vFirstStudentScore = Utils.findRequiredView(source, R.id.v_first_student_score,
                "field 'vFirstStudentScore'");
        target.tvFirstStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_first_student_score,
                "field 'tvFirstStudentScore'", TextView.class);
        target.tvFirstStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_first_student_score_rate,
                "field 'tvFirstStudentScoreRate'", TextView.class);
        target.tvAvgStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_student_score_rate,
                "field 'tvAvgStudentScoreRate'", TextView.class);
        target.vAvgStudentScore = Utils.findRequiredView(source, R.id.v_avg_student_score, "field 'vAvgStudentScore'");
        target.tvAvgStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_student_score,
                "field 'tvAvgStudentScore'", TextView.class);
        target.tvLastStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_last_student_score_rate,
                "field 'tvLastStudentScoreRate'", TextView.class);
        target.vLastStudentScore = Utils.findRequiredView(source, R.id.v_last_student_score, "field 'vLastStudentScore'");
        target.tvLastStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_last_student_score,
                "field 'tvLastStudentScore'", TextView.class);
        target.tvStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_student_score_rate,
                "field 'tvStudentScoreRate'", TextView.class);
        target.vStudentScore = Utils.findRequiredView(source, R.id.v_student_score, "field 'vStudentScore'");
        target.tvStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvStudentScore'",
                TextView.class);
        target.llStudentSelf = Utils.findRequiredViewAsType(source, R.id.ll_student_self, "field 'llStudentSelf'",
                LinearLayout.class);
        // From here on the buttons have no fragment field, so the description mentions only the
        // method and this binding's field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.btn_buy_again, "method 'onClick'");
        buyAgainButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_view_score, "method 'onClick'");
        viewScoreButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_evaluate_history, "method 'onClick'");
        evaluateHistoryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_view, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must also call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading into a local and checking for null makes unbind one-shot: after the first call
        // this.target is null and any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment lives on; fragment code that touches these fields after unbind sees null.
        target.toolbar = null;
        target.tvVipRemainTime = null;
        target.tvDays = null;
        target.tvTaskName = null;
        target.tvStudyAnalysisGenerate = null;
        target.tvStudentChangeRate = null;
        target.nsvContainer = null;
        target.mSwipeRefreshLayout = null;
        target.flWillClassVIPContent = null;
        target.tvStudyConditionDiagnoseTips = null;
        target.llStudyConditionDiagnoseContainer = null;
        target.tvScoreAnalysisTips = null;
        target.llScoreAnalysisContainer = null;
        target.llCustomAppBar = null;
        target.tvCompareWithClass = null;
        target.tvCompareWithGrade = null;
        target.tvBeatStudentNum = null;
        target.vFirstStudentScore = null;
        target.tvFirstStudentScore = null;
        target.tvFirstStudentScoreRate = null;
        target.tvAvgStudentScoreRate = null;
        target.vAvgStudentScore = null;
        target.tvAvgStudentScore = null;
        target.tvLastStudentScoreRate = null;
        target.vLastStudentScore = null;
        target.tvLastStudentScore = null;
        target.tvStudentScoreRate = null;
        target.vStudentScore = null;
        target.tvStudentScore = null;
        target.llStudentSelf = null;

        // Removing each listener breaks the view-to-fragment link that the anonymous listeners
        // created; each held view is then dropped too.
        compareWithClassView.setOnClickListener(null);
        compareWithClassView = null;
        compareWithGradeView.setOnClickListener(null);
        compareWithGradeView = null;
        buyAgainButton.setOnClickListener(null);
        buyAgainButton = null;
        viewScoreButton.setOnClickListener(null);
        viewScoreButton = null;
        evaluateHistoryButton.setOnClickListener(null);
        evaluateHistoryButton = null;
        clickView.setOnClickListener(null);
        clickView = null;

        // Cleared last, after every use of the local copy, so the guard at the top trips on the
        // next call.
        this.target = null;
    }
}
