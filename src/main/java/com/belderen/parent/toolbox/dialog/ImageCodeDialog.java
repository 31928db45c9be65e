/*
 * Shows a picture captcha fetched by key and, once the user types its text, submits the phone, the
 * typed code, the key and the SMS type to request an SMS code. onCreateDialog reads the arguments
 * stored by newInstance, binds the views and loads the first image. Results come back through the
 * AuthPresenter methods. showMessage(String) is treated as success: it shows a toast, notifies the
 * target fragment or host activity through ImageCodeCallback, and dismisses. onLoginFailed and
 * onViewReady instead clear the input and load a new image so the user can retry.
 */
package com.belderen.parent.toolbox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.belderen.client.library.progress.CircularProgressBar;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.login.contract.AuthContract;
import com.belderen.parent.login.presenter.SmsCodePresenter;
import com.belderen.parent.rest.BeldeRenService;

/**
 * 图片验证码对话框.
 */
public class ImageCodeDialog extends BaseDialog implements AuthContract.AuthPresenter {
    /**
     * Bundle keys for the values passed from newInstance to onCreateDialog.
     */
    private static final String ARG_SMS_TYPE = "sms_type";
    private static final String ARG_IMAGE_CODE_MD5 = "image_code_md5";
    private static final String ARG_PHONE = "phone";
    @BindView(R.id.et_image_code)
    TextView mEtImageCode;
    @BindView(R.id.iv_image_code)
    ImageView mIvImageCode;
    @BindView(R.id.loading_progress)
    CircularProgressBar mProgressBar;
    /**
     * Copied from the arguments in onCreateDialog and reused by every submit and every image
     * reload afterwards.
     */
    private String imageCodeMd5;
    private String phone;
    private int smsType;

    /**
     * Implemented by the target fragment or, when there is none, by the host activity; getCallback
     * casts without checking, so the receiver must implement it.
     */
    public interface ImageCodeCallback {
        void onSmsCodeSent();
    }

    /**
     * With a null target the host activity becomes the callback receiver; the request code 0 is
     * not read anywhere in this class.
     */
    public static ImageCodeDialog newInstance(int smsType, String imageCodeMd5, String phone, Fragment target) {
        ImageCodeDialog fragment = new ImageCodeDialog();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_CODE_MD5, imageCodeMd5);
        args.putString(ARG_PHONE, phone);
        args.putInt(ARG_SMS_TYPE, smsType);
        fragment.setArguments(args);
        if (target != null) {
            fragment.setTargetFragment(target, 0);
        }
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The presenter object is not kept in a field here; the presenter field used by the OK
        // button is only assigned through setListener.
        new SmsCodePresenter(this);
        // Inflated with a null root because the view is handed to MaterialDialog as its custom
        // view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_image_code_layout, null, false);
        ButterKnife.bind(this, contentView);
        imageCodeMd5 = getArguments().getString(ARG_IMAGE_CODE_MD5);
        phone = getArguments().getString(ARG_PHONE);
        smsType = getArguments().getInt(ARG_SMS_TYPE);

        // Must come after ButterKnife.bind, because the image is loaded into mIvImageCode.
        loadImageCode(imageCodeMd5);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).build();
        // Touching outside does not close the dialog, so the user must submit or cancel
        // explicitly.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @OnClick({R.id.btn_ok, R.id.tv_get_image_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Trimmed first, so input made only of spaces counts as empty and shows the hint
                // instead of submitting.
                String imageCode = mEtImageCode.getText().toString().trim();
                if (!TextUtils.isEmpty(imageCode)) {
                    // The spinner stays visible until one of the result methods below hides it.
                    mProgressBar.setVisibility(View.VISIBLE);
                    presenter.submitLogin(phone, imageCode, imageCodeMd5, smsType);
                } else {
                    showMessage(R.string.hint_image_code);
                }
                break;
            case R.id.tv_get_image_code:
                // Reuses the same key; the time-based signature in loadImageCode makes Glide fetch
                // the image again instead of showing the cached one.
                loadImageCode(imageCodeMd5);
                break;
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DialogFragment's own dismiss handling runs only while the fragment is still attached to
        // a FragmentManager.
        if (getFragmentManager() != null) {
            super.onDismiss(dialog);
        }
    }

    private ImageCodeCallback getCallback() {
        Fragment fragment = getTargetFragment();
        if (fragment != null) {
            return (ImageCodeCallback) fragment;
        } else {
            return (ImageCodeCallback) getActivity();
        }
    }

    /**
     * Fills the key into the BeldeRenService URL template and loads the result into mIvImageCode
     * with disk caching turned off.
     */
    private void loadImageCode(String imageCodeKey) {
        String url = String.format(BeldeRenService.SHOW_CODE_KEY_URL, imageCodeKey);
        // a fresh signature each time so the image is never taken from the cache
        Glide.with(BelderenApp.getInstance().getBaseContext()).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new StringSignature(System.currentTimeMillis() + ""))
                .into(mIvImageCode);
    }

    /**
     * The message argument is ignored; this is the success path. The callback runs before dismiss,
     * while getActivity and the target fragment are still available.
     */
    @Override
    public void showMessage(String message) {
        mProgressBar.setVisibility(View.GONE);
        showToast(getString(R.string.tips_sms_send_success, phone));
        getCallback().onSmsCodeSent();
        dismiss();
    }

    /**
     * The code argument is not used; the field is cleared and a new image is loaded so the next
     * attempt uses a fresh captcha.
     */
    @Override
    public void onLoginFailed(int code, String message) {
        mProgressBar.setVisibility(View.GONE);
        mEtImageCode.setText("");
        loadImageCode(imageCodeMd5);
        showToast(message);
    }

    /**
     * Treated as a network failure: same reset as onLoginFailed, followed by the network-error
     * toast.
     */
    @Override
    public void onViewReady() {
        mProgressBar.setVisibility(View.GONE);
        mEtImageCode.setText("");
        loadImageCode(imageCodeMd5);
        showMessage(R.string.error_network);
    }

    /**
     * Stores the object whose submitLogin the OK button calls; it must be set before the user taps
     * OK.
     */
    @Override
    public void setListener(AuthContract.AuthCallback presenter) {
        this.presenter = presenter;
    }

    private AuthContract.AuthCallback presenter;
}
