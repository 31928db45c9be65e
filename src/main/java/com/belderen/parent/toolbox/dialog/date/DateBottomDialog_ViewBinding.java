/*
 * Connects DateBottomDialog to its inflated layout. The constructor looks up each view by id,
 * stores it in the dialog's fields, and routes the four year tabs and the OK and cancel buttons to
 * the dialog's onClick. unbind reverses this by clearing the fields and the listeners, and it may
 * run only once.
 */
package com.belderen.parent.toolbox.dialog.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

/**
 * Typed on T, so a subclass of the dialog can be bound with the same lookups.
 */
public class DateBottomDialog_ViewBinding<T extends DateBottomDialog> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the dialog's fields so unbind can still reach these views after it has
     * nulled the fields. The OK and cancel buttons have no dialog field at all.
     */
    private View firstYearView;
    private View secondYearView;
    private View thirdYearView;
    private View fourthYearView;
    private View cancelView;
    private View okView;

    @UiThread
    public DateBottomDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method in its message. castView then checks that the view is a RelativeLayout.
        View firstYear = Utils.findRequiredView(source, R.id.rl_first_year, "field 'mRlFirstYear' and method 'onClick'");
        target.mRlFirstYear = Utils.castView(firstYear, R.id.rl_first_year, "field 'mRlFirstYear'", RelativeLayout.class);
        firstYearView = firstYear;
        // DebouncingOnClickListener ignores further clicks until a reset it posts to the view has
        // run. A quick double tap therefore reaches onClick once.
        firstYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View secondYear = Utils.findRequiredView(source, R.id.rl_second_year, "field 'mRlSecondYear' and method 'onClick'");
        target.mRlSecondYear = Utils.castView(secondYear, R.id.rl_second_year, "field 'mRlSecondYear'", RelativeLayout.class);
        secondYearView = secondYear;
        secondYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View thirdYear = Utils.findRequiredView(source, R.id.rl_third_year, "field 'mRlThirdYear' and method 'onClick'");
        target.mRlThirdYear = Utils.castView(thirdYear, R.id.rl_third_year, "field 'mRlThirdYear'", RelativeLayout.class);
        thirdYearView = thirdYear;
        thirdYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View fourthYear = Utils.findRequiredView(source, R.id.rl_four_year, "field 'mRlFourYear' and method 'onClick'");
        target.mRlFourYear = Utils.castView(fourthYear, R.id.rl_four_year, "field 'mRlFourYear'", RelativeLayout.class);
        fourthYearView = fourthYear;
        fourthYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Views without click handling are looked up and cast in one call. The indicator views
        // need no cast, since their fields are plain View.
        target.mTvFirstYear = Utils.findRequiredViewAsType(source, R.id.tv_first_year, "field 'mTvFirstYear'", TextView.class);
        target.mTvSecondYear = Utils.findRequiredViewAsType(source, R.id.tv_second_year, "field 'mTvSecondYear'", TextView.class);
        target.mTvThirdYear = Utils.findRequiredViewAsType(source, R.id.tv_third_year, "field 'mTvThirdYear'", TextView.class);
        target.mTvFourYear = Utils.findRequiredViewAsType(source, R.id.tv_four_year, "field 'mTvFourYear'", TextView.class);
        target.mViewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'mViewFirst'");
        target.mViewSecond = Utils.findRequiredView(source, R.id.view_second, "field 'mViewSecond'");
        target.mViewThird = Utils.findRequiredView(source, R.id.view_third, "field 'mViewThird'");
        target.mViewFour = Utils.findRequiredView(source, R.id.view_four, "field 'mViewFour'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        // The buttons are bound only for clicks. Their ids share the dialog's onClick switch with
        // the year tabs.
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the dialog's references to the layout's views.
        target.mRlFirstYear = null;
        target.mRlSecondYear = null;
        target.mRlThirdYear = null;
        target.mRlFourYear = null;
        target.mTvFirstYear = null;
        target.mTvSecondYear = null;
        target.mTvThirdYear = null;
        target.mTvFourYear = null;
        target.mViewFirst = null;
        target.mViewSecond = null;
        target.mViewThird = null;
        target.mViewFour = null;
        target.mRecyclerView = null;

        // Listeners are removed through the saved views, since the dialog fields were just nulled.
        firstYearView.setOnClickListener(null);
        firstYearView = null;
        secondYearView.setOnClickListener(null);
        secondYearView = null;
        thirdYearView.setOnClickListener(null);
        thirdYearView = null;
        fourthYearView.setOnClickListener(null);
        fourthYearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;

        // Clearing target last marks this binding as already unbound.
        this.target = null;
    }
}
