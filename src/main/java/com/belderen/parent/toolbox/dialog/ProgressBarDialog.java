/*
 * Shows a modal spinner with an optional message resource; an id of 0 hides the message text.
 * newInstance stores the id and an optional target fragment, and onCreateDialog binds the view,
 * sets the text, sizes the window from dimension resources and dims what is behind it. When the
 * user cancels the dialog, onProgressDialogCancel goes to the target fragment, or to the host
 * activity when there is no target. The view binding is released in onDestroyView.
 */
package com.belderen.parent.toolbox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;

/**
 * ProgressBar 进度对话框.
 */
public class ProgressBarDialog extends BaseDialog {
    private static final String ARG_MESSAGE_HINT = "message_hint";
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    /**
     * Assigned in onCreateDialog and released in onDestroyView.
     */
    private Unbinder binder;
    /**
     * Read only in onCreateDialog, so the setter below has an effect only if called before the
     * dialog is created.
     */
    private boolean canceledOnTouchOutside = true;

    /**
     * Receiver must be the target fragment or the host activity; getCallback casts without
     * checking.
     */
    public interface ProgressCallback {
        /**
         * Dialog 消失回调到调用者的接口.
         */
        void onProgressDialogCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * A messageHint of 0 means no message: onCreateDialog then hides the text view.
     */
    public static ProgressBarDialog newInstance(int messageHint, Fragment target) {
        ProgressBarDialog fragment = new ProgressBarDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_HINT, messageHint);
        fragment.setArguments(args);
        if (target != null) {
            fragment.setTargetFragment(target, 0);
        }
        return fragment;
    }

    /**
     * Same as passing 0: spinner only, no message.
     */
    public static ProgressBarDialog newInstance(Fragment target) {
        return newInstance(0, target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress_layout, null, false);
        binder = ButterKnife.bind(this, contentView);
        // getInt returns 0 when the key is missing, which also takes the hide-message branch.
        int messageRes = getArguments().getInt(ARG_MESSAGE_HINT);
        if (messageRes != 0) {
            mTvMessage.setText(messageRes);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).build();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // getDimension returns pixels as a float; the cast drops any fraction.
        params.width = (int) getResources().getDimension(R.dimen.layout_hugest);
        params.height = (int) getResources().getDimension(R.dimen.layout_huge);
        // 0.8 darkens the content behind the dialog by 80 percent.
        params.dimAmount = 0.8f;
        window.setAttributes(params);

        return dialog;
    }

    /**
     * Called only when the dialog is cancelled, for example by the back key, not when dismiss() is
     * called from code, so a dismiss in code does not notify the caller.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getCallback().onProgressDialogCancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DialogFragment's own dismiss handling runs only while the fragment is still attached to
        // a FragmentManager.
        if (getFragmentManager() != null) {
            super.onDismiss(dialog);
        }
    }

    private ProgressBarDialog.ProgressCallback getCallback() {
        Fragment fragment = getTargetFragment();
        if (fragment != null) {
            return (ProgressBarDialog.ProgressCallback) fragment;
        } else {
            return (ProgressBarDialog.ProgressCallback) getActivity();
        }
    }

}
