/*
 * Binds EResourceFragment's toolbar, TabLayout and ViewPager from the inflated view;
 * findRequiredViewAsType fails if an id is missing or the view has another type. unbind clears all
 * three fields and the target, so it may run only once, and a second call throws
 * IllegalStateException. The fragment uses these fields in initViewsAndEvents, so binding must
 * happen before that.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class EResourceFragment_ViewBinding<T extends EResourceFragment> implements Unbinder {
    protected T target;

    @UiThread
    public EResourceFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.mTabLayout = null;
        target.mViewpager = null;

        this.target = null;
    }
}
