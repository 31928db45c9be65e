package com.belderen.parent.homework.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.PagerView;

public class PhotoPreviewActivity$$ViewBinder<T extends PhotoPreviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when R.id.view_pager is absent from the layout, so a missing
        // pager fails at bind time.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears the reference so the pager is not held after unbind.
        target.mViewPager = null;
    }
}
