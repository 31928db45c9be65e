/*
 * Binds StudiesMainActivity's view fields to views found by id under the given root. Clicks on the
 * tips view are sent to the activity's onClick through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and it may run only once per binding.
 */
package com.belderen.parent.studies.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class StudiesMainActivity_ViewBinding<T extends StudiesMainActivity> implements Unbinder {
    protected T target;

    private View tipsView;

    @UiThread
    public StudiesMainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is of another type.
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        target.mLlIndicatorUnselectedContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_unselected_container, "field 'mLlIndicatorUnselectedContainer'", LinearLayout.class);
        target.mFlIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.fl_indicator_container, "field 'mFlIndicatorContainer'", FrameLayout.class);
        target.mRlMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_main_container, "field 'mRlMainContainer'", RelativeLayout.class);

        View view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTips' and method 'onClick'");
        target.mTips = Utils.castView(view, R.id.tv_tips, "field 'mTips'", TextView.class);
        // Kept so unbind can detach the click listener after the activity's field is cleared.
        tipsView = view;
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
        // A second unbind throws, because target is nulled at the end of the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVpContent = null;
        target.mLlIndicatorUnselectedContainer = null;
        target.mFlIndicatorContainer = null;
        target.mRlMainContainer = null;
        target.mTips = null;

        tipsView.setOnClickListener(null);
        tipsView = null;

        this.target = null;
    }
}
