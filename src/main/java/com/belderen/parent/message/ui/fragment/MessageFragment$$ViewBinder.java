package com.belderen.parent.message.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: a layout without toolbar, tab_layout or view_pager fails at bind time
    // rather than leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewpager'");
  }

  @Override public void unbind(T target) {
    // Fields are null after unbind, so code running later must not use them.
    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
