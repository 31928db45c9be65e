package com.belderen.parent.eResource.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belderen.parent.R;

/**
 * Assigns the field directly from this class, so mRecyclerView must not be private.
 */
public class PurchaseListFragment$$ViewBinder<T extends PurchaseListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails when the layout has no recycler_view. The text names the field in that error.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the field is null, and any later use of it throws.
        target.mRecyclerView = null;
    }
}
