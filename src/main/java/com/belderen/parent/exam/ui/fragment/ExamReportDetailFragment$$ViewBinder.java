package com.belderen.parent.exam.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

public class ExamReportDetailFragment$$ViewBinder<T extends com.belderen.parent.exam.ui.fragment.ExamReportDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in fragment_exam_report_detail. Otherwise findRequiredView fails and
    // names the field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.view_pager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Cleared on unbind so the fragment keeps no references to destroyed views.
    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
