/*
 * Connects a ViewScoreFragment to its layout. The constructor finds the toolbar, subject label,
 * arrow, tab strip and pager by id, throwing IllegalStateException if any of them is missing, and
 * routes clicks on ll_menu to onClick through a debouncing listener. unbind clears those fields,
 * detaches the listener and then drops target, so a second call throws.
 */
package com.belderen.parent.viewscore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

/**
 * Description:查看成绩容器页签
 */
public class ViewScoreFragment_ViewBinding<T extends ViewScoreFragment> implements Unbinder {
    protected T target;

    /**
     * The only reference to the menu view, which has no field in the fragment; unbind needs it to
     * remove the listener.
     */
    private View viewLlMenu;

    @UiThread
    public ViewScoreFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
        viewLlMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.tvSubject = null;
        target.ivArrow = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the captured target, so the menu view no longer keeps the
        // fragment reachable.
        viewLlMenu.setOnClickListener(null);
        viewLlMenu = null;
        this.target = null;
    }
}
