/*
 * Connects a ScoreAnalysisFragment to the views of its inflated layout, and later disconnects it.
 * The constructor finds every required view under source by id and writes it into the fragment's
 * package-visible fields. It also wires five views to the fragment's single Onclick(View) method,
 * and unbind reverses both steps. The binder keeps its own references to target and to the
 * clickable views, so it must be built on the UI thread after inflation and unbound once, before
 * the views are discarded.
 */
package com.belderen.parent.viewscore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

/**
 * Description 成绩分析页面绑定类
 */
public class ScoreAnalysisFragment_ViewBinding<T extends ScoreAnalysisFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
     * that it has already run.
     */
    protected T target;

    /**
     * These copies of the clickable views are kept apart from the fragment's fields so unbind can
     * still remove their listeners after those fields are nulled. The native-pager button has no
     * fragment field, so its copy here is the only reference to it.
     */
    private View viewBtnViewNativePager;
    private View viewBtnWrongExerciseNum;
    private View viewTvCompareWithClass;
    private View viewTvCompareWithGrade;
    private View viewTvTips;

    @UiThread
    public ScoreAnalysisFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the id under source and casts the view to the
        // given class. It throws IllegalStateException, quoting the description string, when the
        // view is missing or of another type, so a layout that drops or retypes one of these ids
        // fails here at bind time rather than as a null later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvComprehensiveComment = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_comment, "field 'tvComprehensiveComment'", TextView.class);
        target.tvFamousTeacherSuggest = Utils.findRequiredViewAsType(source, R.id.tv_famous_teacher_suggest, "field 'tvFamousTeacherSuggest'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.rvMultipleSubjectScoreContainer = Utils.findRequiredViewAsType(source, R.id.rv_multiple_subject_score_container, "field 'rvMultipleSubjectScoreContainer'", RecyclerView.class);
        target.llSingleSubjectScoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_single_subject_score_container, "field 'llSingleSubjectScoreContainer'", LinearLayout.class);
        target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'llBottomMenu'", LinearLayout.class);
        // A view that is both a field and a click target is fetched once as a plain View. It is
        // then cast for the field, kept in the matching private field and given a listener, so one
        // instance serves all three uses.
        view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvBuyVipTips' and method 'Onclick'");
        target.tvBuyVipTips = Utils.castView(view, R.id.tv_tips, "field 'tvBuyVipTips'", TextView.class);
        viewTvTips = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its queued re-enable, so a quick double tap calls Onclick once. All five
        // listeners forward to the same method, which must tell the sources apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wrong_exercise_num, "field 'btnWrongExerciseNum' and method 'Onclick'");
        target.btnWrongExerciseNum = Utils.castView(view, R.id.btn_wrong_exercise_num, "field 'btnWrongExerciseNum'", Button.class);
        viewBtnWrongExerciseNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_compare_with_class, "field 'tvCompareWithClass' and method 'Onclick'");
        target.tvCompareWithClass = Utils.castView(view, R.id.tv_compare_with_class, "field 'tvCompareWithClass'", TextView.class);
        viewTvCompareWithClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_compare_with_grade, "field 'tvCompareWithGrade' and method 'Onclick'");
        target.tvCompareWithGrade = Utils.castView(view, R.id.tv_compare_with_grade, "field 'tvCompareWithGrade'", TextView.class);
        viewTvCompareWithGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
        target.tvBeatStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_beat_student_num, "field 'tvBeatStudentNum'", TextView.class);
        // The v-prefixed score bars are bound with findRequiredView as plain View, since no cast
        // is requested for them.
        target.vFirstStudentScore = Utils.findRequiredView(source, R.id.v_first_student_score, "field 'vFirstStudentScore'");
        target.tvFirstStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_first_student_score, "field 'tvFirstStudentScore'", TextView.class);
        target.tvFirstStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_first_student_score_rate, "field 'tvFirstStudentScoreRate'", TextView.class);
        target.tvAvgStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_student_score_rate, "field 'tvAvgStudentScoreRate'", TextView.class);
        target.vAvgStudentScore = Utils.findRequiredView(source, R.id.v_avg_student_score, "field 'vAvgStudentScore'");
        target.tvAvgStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_avg_student_score, "field 'tvAvgStudentScore'", TextView.class);
        target.tvLastStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_last_student_score_rate, "field 'tvLastStudentScoreRate'", TextView.class);
        target.vLastStudentScore = Utils.findRequiredView(source, R.id.v_last_student_score, "field 'vLastStudentScore'");
        target.tvLastStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_last_student_score, "field 'tvLastStudentScore'", TextView.class);
        target.tvStudentScoreRate = Utils.findRequiredViewAsType(source, R.id.tv_student_score_rate, "field 'tvStudentScoreRate'", TextView.class);
        target.vStudentScore = Utils.findRequiredView(source, R.id.v_student_score, "field 'vStudentScore'");
        target.tvStudentScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvStudentScore'", TextView.class);
        target.llStudentSelf = Utils.findRequiredViewAsType(source, R.id.ll_student_self, "field 'llStudentSelf'", LinearLayout.class);
        target.llFamousTeacherSuggest = Utils.findRequiredViewAsType(source, R.id.ll_famous_teacher_suggest, "field 'llFamousTeacherSuggest'", LinearLayout.class);
        // This button is only a click target: the description names just the method, and no
        // fragment field receives it.
        view = Utils.findRequiredView(source, R.id.btn_view_native_pager, "method 'Onclick'");
        viewBtnViewNativePager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the null check and all the clearing below use one reference, while
        // this.target stays set until the last step.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields drops its references to views of a layout that is being
        // torn down; reading any of them after unbind gives a NullPointerException.
        target.mToolbar = null;
        target.mRlContainer = null;
        target.tvName = null;
        target.tvComprehensiveComment = null;
        target.tvFamousTeacherSuggest = null;
        target.tvSubject = null;
        target.tvTotalScore = null;
        target.tvScore = null;
        target.tvRank = null;
        target.rvMultipleSubjectScoreContainer = null;
        target.llSingleSubjectScoreContainer = null;
        target.llBottomMenu = null;
        target.tvBuyVipTips = null;
        target.btnWrongExerciseNum = null;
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
        target.llFamousTeacherSuggest = null;

        // Listeners are removed because each anonymous listener captures target; left attached,
        // they would keep the fragment reachable from any view that outlives this binding.
        viewTvTips.setOnClickListener(null);
        viewTvTips = null;
        viewBtnWrongExerciseNum.setOnClickListener(null);
        viewBtnWrongExerciseNum = null;
        viewTvCompareWithClass.setOnClickListener(null);
        viewTvCompareWithClass = null;
        viewTvCompareWithGrade.setOnClickListener(null);
        viewTvCompareWithGrade = null;
        viewBtnViewNativePager.setOnClickListener(null);
        viewBtnViewNativePager = null;
        // Cleared last, after every other field, so any later unbind call stops at the
        // IllegalStateException guard.
        this.target = null;
    }
}
