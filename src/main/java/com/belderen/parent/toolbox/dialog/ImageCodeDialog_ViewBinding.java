/*
 * Connects ImageCodeDialog to its inflated layout: it fills the three view fields and routes
 * clicks on the get-image-code text and the OK button to the dialog's onClick. The constructor
 * fails if a required view is missing or has the wrong type. unbind undoes every binding and may
 * run only once.
 */
package com.belderen.parent.toolbox.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.client.library.progress.CircularProgressBar;
import com.belderen.parent.R;

/**
 * Dialog 的ButterKnife View注入.
 */
public class ImageCodeDialog_ViewBinding<T extends ImageCodeDialog> implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View imageCodeButtonView;
    private View okButtonView;

    @UiThread
    public ImageCodeDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class.
        target.mEtImageCode = Utils.findRequiredViewAsType(source, R.id.et_image_code, "field 'mEtImageCode'", TextView.class);
        target.mIvImageCode = Utils.findRequiredViewAsType(source, R.id.iv_image_code, "field 'mIvImageCode'", ImageView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mProgressBar'", CircularProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_get_image_code, "method 'onClick'");
        imageCodeButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, so a quick double tap on OK submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtImageCode = null;
        target.mIvImageCode = null;
        target.mProgressBar = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the dialog.
        imageCodeButtonView.setOnClickListener(null);
        imageCodeButtonView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        this.target = null;
    }
}
