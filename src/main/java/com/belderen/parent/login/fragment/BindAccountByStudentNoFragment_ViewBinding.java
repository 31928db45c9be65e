/*
 * Butter Knife binding for BindAccountByStudentNoFragment. The constructor finds each required
 * view in source and assigns it to the fragment's package-visible fields. For the four clickable
 * IDs it also attaches debouncing listeners that all forward to target.onClick, where the view ID
 * picks the action. unbind reverses this: it nulls the fields, detaches the listeners and clears
 * target, and a second call throws.
 */
package com.belderen.parent.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belderen.parent.R;

public class BindAccountByStudentNoFragment_ViewBinding<T extends BindAccountByStudentNoFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  protected T target;

  /**
   * Clicked views are also kept here so unbind can detach their listeners; rl_school and
   * tv_get_student_num have no field on the fragment.
   */
  private View viewRlGuide;

  private View viewRlSchool;

  private View viewBtnSearchOrBind;

  private View viewTvGetStudentNum;

  @UiThread
  public BindAccountByStudentNoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mEtStudentNo = Utils.findRequiredViewAsType(source, R.id.et_student_no, "field 'mEtStudentNo'", EditText.class);
    // rl_guide is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'mRlGuide' and method 'onClick'");
    target.mRlGuide = Utils.castView(view, R.id.rl_guide, "field 'mRlGuide'", RelativeLayout.class);
    viewRlGuide = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvStudentInfo = Utils.findRequiredViewAsType(source, R.id.tv_student_info, "field 'mTvStudentInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search_or_bind, "field 'mBtnSearchOrBind' and method 'onClick'");
    target.mBtnSearchOrBind = Utils.castView(view, R.id.btn_search_or_bind, "field 'mBtnSearchOrBind'", Button.class);
    viewBtnSearchOrBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'mLlStudentInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_school, "method 'onClick'");
    viewRlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_student_num, "method 'onClick'");
    viewTvGetStudentNum = view;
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
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSchool = null;
    target.mEtStudentNo = null;
    target.mRlGuide = null;
    target.mTvStudentInfo = null;
    target.mBtnSearchOrBind = null;
    target.mLlStudentInfo = null;

    // Detaching the listeners drops their references to target, so the views no longer reach the
    // fragment after unbind.
    viewRlGuide.setOnClickListener(null);
    viewRlGuide = null;
    viewBtnSearchOrBind.setOnClickListener(null);
    viewBtnSearchOrBind = null;
    viewRlSchool.setOnClickListener(null);
    viewRlSchool = null;
    viewTvGetStudentNum.setOnClickListener(null);
    viewTvGetStudentNum = null;

    this.target = null;
  }
}
