/*
 * Binds ErrorExportFragment to its layout: the constructor finds each view in source, assigns it
 * to the fragment's fields and attaches click listeners that forward to onClick, and unbind
 * reverses all of it. The lookups go through the required-view helpers, so a missing or wrongly
 * typed view fails at bind time with the quoted description. The listeners extend
 * DebouncingOnClickListener, which suppresses repeated clicks that arrive in quick succession. The
 * six clickable views are held in fields so that unbind can clear their listeners.
 */
package com.belderen.parent.error.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class ErrorExportFragment_ViewBinding<T extends ErrorExportFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings were already released.
     */
    protected T target;

    private View bannerView;
    private View subjectView;
    private View typeView;
    private View timeView;
    private View queryView;
    private View previewView;

    @UiThread
    public ErrorExportFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LinearLayout.class);
        target.mIvSubjectArrow = Utils.findRequiredViewAsType(source, R.id.iv_subject_arrow, "field 'mIvSubjectArrow'", ImageView.class);
        target.mIvTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_type_arrow, "field 'mIvTypeArrow'", ImageView.class);
        target.mIvTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_time_arrow, "field 'mIvTimeArrow'", ImageView.class);

        View view;
        // The banner is both a bound field and a click source, so one lookup serves both, and
        // castView checks its type.
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onClick'");
        target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining click sources have no field in the fragment; their views are kept here
        // only so unbind can detach them.
        view = Utils.findRequiredView(source, R.id.ll_subject, "method 'onClick'");
        subjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
        queryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preview, "method 'onClick'");
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mTvSubject = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mTvRemark = null;
        target.mLoading = null;
        target.mIvSubjectArrow = null;
        target.mIvTypeArrow = null;
        target.mIvTimeArrow = null;
        target.mIvBanner = null;

        // Detaching the listeners stops late clicks from reaching a fragment whose views are
        // already null.
        bannerView.setOnClickListener(null);
        bannerView = null;
        subjectView.setOnClickListener(null);
        subjectView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        queryView.setOnClickListener(null);
        queryView = null;
        previewView.setOnClickListener(null);
        previewView = null;

        this.target = null;
    }
}
