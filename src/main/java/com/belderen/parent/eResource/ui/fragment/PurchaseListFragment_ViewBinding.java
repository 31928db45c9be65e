/*
 * Looks up the fragment's RecyclerView in the source view when built and clears that field on
 * unbind, so the fragment holds no view after unbind; unbind may run only once.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class PurchaseListFragment_ViewBinding<T extends PurchaseListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PurchaseListFragment_ViewBinding(T target, View source) {
        this.target = target;
        // The view is required, so a layout without recycler_view makes the binding fail instead
        // of leaving the field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        // Dropping target makes a second unbind throw above.
        this.target = null;
    }
}
