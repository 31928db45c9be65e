/*
 * Connects PaySuccessActivity to its layout in ButterKnife's generated binding style. The
 * constructor looks up the required tip text view and back button in source, stores the text view
 * in the activity's field and routes back-button clicks to target.onClick. unbind undoes both and
 * may run only once.
 */
package com.belderen.parent.eResource.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same button.
     */
    private View viewBackButton;

    @UiThread
    public PaySuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'mTvPaySuccess'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBackButton = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvPaySuccess = null;

        viewBackButton.setOnClickListener(null);
        viewBackButton = null;

        this.target = null;
    }
}
