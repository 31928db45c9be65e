package com.belderen.parent.homework.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

/**
 * All three views are required. If the layout lacks toolbar, tab_layout or view_pager, binding
 * fails with the field name in the message.
 */
public class HomeworkFragment$$ViewBinder<T extends com.belderen.parent.homework.ui.fragment.HomeworkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.view_pager, "field 'mViewpager'");
  }

  /**
   * Drops the view references once the view is gone.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
