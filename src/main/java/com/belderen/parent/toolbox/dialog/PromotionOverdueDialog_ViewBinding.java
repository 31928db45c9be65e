/*
 * Connects PromotionOverdueDialog to its inflated layout: it fills the title, message and OK
 * button fields and routes clicks on the OK button and the close icon to the dialog's onClick. The
 * constructor fails if a required view is missing or has the wrong type. unbind clears the fields,
 * removes both listeners and may run only once.
 */
package com.belderen.parent.toolbox.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class PromotionOverdueDialog_ViewBinding<T extends PromotionOverdueDialog> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View okButtonView;
    private View cancelButtonView;

    @UiThread
    public PromotionOverdueDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        View view;
        // One lookup serves both the mBtnOk field and the click listener; castView then checks
        // that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClick'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, so a double tap does not start the order screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mTvMessage = null;
        target.mBtnOk = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // a dialog that is gone.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        this.target = null;
    }
}
