/*
 * Finds the five text views of one knowledge-point row by id, stores them in a
 * KnowledgeScoreOptionsViewHolder, and nulls them on unbind. The holder's constructor runs bind
 * through ButterKnife.bind before the adapter fills in any text.
 */
package com.belderen.parent.monthly.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belderen.parent.R;

public class MonthlyAnalyzeAdapter$KnowledgeScoreOptionsViewHolder$$ViewBinder<T extends MonthlyAnalyzeAdapter.KnowledgeScoreOptionsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_exercise_account, "field 'mTvExerciseAccount'");
    target.mTvExerciseAccount = finder.castView(view, R.id.tv_exercise_account, "field 'mTvExerciseAccount'");
    view = finder.findRequiredView(source, R.id.tv_score_personal, "field 'mTvScorePersonal'");
    target.mTvScorePersonal = finder.castView(view, R.id.tv_score_personal, "field 'mTvScorePersonal'");
    view = finder.findRequiredView(source, R.id.tv_score_class, "field 'mTvScoreClass'");
    target.mTvScoreClass = finder.castView(view, R.id.tv_score_class, "field 'mTvScoreClass'");
    view = finder.findRequiredView(source, R.id.tv_score_grade, "field 'mTvScoreGrade'");
    target.mTvScoreGrade = finder.castView(view, R.id.tv_score_grade, "field 'mTvScoreGrade'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvExerciseAccount = null;
    target.mTvScorePersonal = null;
    target.mTvScoreClass = null;
    target.mTvScoreGrade = null;
  }
}
