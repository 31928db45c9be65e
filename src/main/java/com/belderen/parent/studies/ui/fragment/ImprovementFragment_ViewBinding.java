/*
 * Looks up the tab bar, the scrollable pager and the container in ImprovementFragment's inflated
 * layout and sets them on its fields; unbind nulls them again. The constructor throws if an id is
 * missing or has the wrong view type. unbind works only once, because target is null after the
 * first call.
 */
package com.belderen.parent.studies.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;
import com.belderen.parent.studies.ui.views.ScrollableViewPager;

public class ImprovementFragment_ViewBinding<T extends ImprovementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImprovementFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTlTabBar = Utils.findRequiredViewAsType(source, R.id.tl_tab_bar, "field 'mTlTabBar'", TabLayout.class);
    // The view is cast to ScrollableViewPager, so the layout's vp_improvement must be of that
    // class.
    target.mVpImprovement = Utils.findRequiredViewAsType(source, R.id.vp_improvement, "field 'mVpImprovement'", ScrollableViewPager.class);
    target.mLlImprovementContainer = Utils.findRequiredViewAsType(source, R.id.ll_improvement_container, "field 'mLlImprovementContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTlTabBar = null;
    target.mVpImprovement = null;
    target.mLlImprovementContainer = null;

    this.target = null;
  }
}
