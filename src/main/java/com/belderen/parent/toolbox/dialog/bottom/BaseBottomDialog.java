/*
 * Base DialogFragment that shows a subclass layout as a full-width panel pinned to the bottom of
 * the screen. Subclasses supply the layout and bind its views in initView; the other getters are
 * optional overrides for height, dim amount, outside-touch cancel and the fragment tag. The window
 * is styled in onCreate, the view built in onCreateView, and the size, dim and gravity applied in
 * onStart.
 */
package com.belderen.parent.toolbox.dialog.bottom;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belderen.parent.R;

/**
 * 底部弹出来的对话框 基类
 */
public abstract class BaseBottomDialog extends DialogFragment {

    /**
     * Default window dim applied behind the panel unless getDimAmount is overridden.
     */
    private static final float DIM_AMOUNT = 0.2f;
    private static final String TAG = "base_bottom_dialog";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set in onCreate, before the dialog is created, for BottomDialog to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Reads the overridable hook, which cancels on an outside touch unless a subclass returns
        // false.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        // Window attributes are applied in onStart, after the dialog window exists, because
        // getDialog().getWindow() is needed here.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = getDimAmount();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only a positive pixel height is used as is. The default MATCH_PARENT is -1, fails this
        // test, and falls through to WRAP_CONTENT.
        if (getContentHeight() > 0) {
            windowParams.height = getContentHeight();
        } else {
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Returning MATCH_PARENT yields a wrap-content window, not a full-height one, because onStart
     * ignores values that are not positive.
     */
    public int getContentHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public String getDialogTag() {
        return TAG;
    }

    /**
     * Shows under getDialogTag, so subclasses that override the tag can be found separately in the
     * FragmentManager.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, getDialogTag());
    }

}
