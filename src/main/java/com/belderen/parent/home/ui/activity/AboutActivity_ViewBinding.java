/*
 * Binds AboutActivity's two version TextViews and its check-upgrade row from an inflated view
 * tree, and unbinds them again. The constructor writes the views into the activity's
 * package-visible fields and routes clicks on the row to onClick. unbind undoes both and may run
 * only once.
 */
package com.belderen.parent.home.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    protected T target;

    private View checkUpgradeView;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvCheckVersion = Utils.findRequiredViewAsType(source, R.id.tv_check_version, "field 'mTvCheckVersion'", TextView.class);
        checkUpgradeView = Utils.findRequiredView(source, R.id.ll_check_upgrade, "method 'onClick'");
        // The debouncing listener drops a click that follows another too closely, so rapid repeat
        // taps don't each start an update check.
        checkUpgradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvVersion = null;
        target.mTvCheckVersion = null;

        // Removing the listener detaches the row from the activity before the reference is
        // dropped.
        checkUpgradeView.setOnClickListener(null);
        checkUpgradeView = null;

        this.target = null;
    }
}
