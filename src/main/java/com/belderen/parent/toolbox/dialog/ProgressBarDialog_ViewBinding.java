/*
 * Binds ProgressBarDialog's message TextView from the inflated layout and clears it in unbind. A
 * missing or wrongly typed view fails at bind time, and calling unbind a second time throws.
 */
package com.belderen.parent.toolbox.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ProgressBarDialog_ViewBinding<T extends ProgressBarDialog> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public ProgressBarDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvMessage = null;

        this.target = null;
    }
}
