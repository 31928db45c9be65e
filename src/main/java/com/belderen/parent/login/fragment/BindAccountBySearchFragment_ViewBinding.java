/*
 * Connects the fragment's annotated views. It looks up the list, the search-or-bind button and the
 * container in the given root view and sets them on the fragment. Button clicks go through a
 * debouncing listener to the fragment's onClick. unbind reverses this by nulling the fields and
 * detaching the listener. It must run at most once, since a second call finds target null and
 * throws IllegalStateException.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class BindAccountBySearchFragment_ViewBinding<T extends BindAccountBySearchFragment> implements Unbinder {
    protected T target;
    private View clickView;

    @UiThread
    public BindAccountBySearchFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The button view is kept as clickView so unbind can remove its listener.
        View focusView = Utils.findRequiredView(source, R.id.btn_search_or_bind, "field 'btnSearchOrBind' and method 'onClick'");
        target.btnSearchOrBind = Utils.castView(focusView, R.id.btn_search_or_bind, "field 'btnSearchOrBind'", Button.class);
        clickView = focusView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerView = null;
        target.btnSearchOrBind = null;
        target.llContainer = null;
        clickView.setOnClickListener(null);
        clickView = null;
        this.target = null;
    }
}
