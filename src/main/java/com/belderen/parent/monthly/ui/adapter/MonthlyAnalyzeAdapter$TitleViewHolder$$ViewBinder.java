/*
 * Binds the title text, the column-name text and the column-header container of a section title
 * row into a TitleViewHolder, and clears them on unbind. This lets the adapter use one layout for
 * all three section titles.
 */
package com.belderen.parent.monthly.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belderen.parent.R;

public class MonthlyAnalyzeAdapter$TitleViewHolder$$ViewBinder<T extends MonthlyAnalyzeAdapter.TitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.ll_title_container, "field 'mLlTitleContainer'");
    target.mLlTitleContainer = finder.castView(view, R.id.ll_title_container, "field 'mLlTitleContainer'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvName = null;
    target.mLlTitleContainer = null;
  }
}
