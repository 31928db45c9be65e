/*
 * Shows a VIP expiry notice built from a title, a message, a button text and a type that marks it
 * as shown before or after the end date. onCreateView reads the arguments, highlights the
 * student's name inside the message and fills in the texts; onStart then makes the window full
 * width and centred. The OK button and the close icon both turn off the AppPrefs prompt flag that
 * matches the type. OK also opens OrderDetailActivity with a product built from the VIP info
 * stored on the session user. No result is passed back to the caller.
 */
package com.belderen.parent.toolbox.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.util.DensityUtil;
import com.google.gson.Gson;
import com.belderen.parent.R;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;

/**
 * VIP过期提示.
 */
public class PromotionOverdueDialog extends DialogFragment {
    /**
     * Used as the fragment tag by showDialog through getDialogTag.
     */
    private static final String TAG = "PromotionOverdueDialog";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_BUTTON_DESC = "buttonDesc";
    private static final String ARG_TYPE = "type";

    /**
     * The only two types that change a prompt flag; any other non-null type leaves AppPrefs
     * untouched, and a null type fails in onClick because equals is called on it.
     */
    public static final String TYPE_BEFORE = "before";
    public static final String TYPE_AFTER = "after";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Filled from the arguments in onCreateView; they stay null when there are no arguments.
     */
    private String title;
    private String message;
    private String buttonDesc;
    private String type;

    public static PromotionOverdueDialog newInstance(String type, String title, String message, String buttonDesc) {
        PromotionOverdueDialog dialogFragment = new PromotionOverdueDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_BUTTON_DESC, buttonDesc);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Set in onStart, once the dialog's window exists: the background is dimmed by 70
            // percent and the dialog is full width with wrap-content height.
            params.dimAmount = 0.7f;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Requesting a window feature must happen before content is set on the dialog, which
            // DialogFragment does only after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Touching outside does not close it; the user must choose a button.
        getDialog().setCanceledOnTouchOutside(false);
        View contentView = inflater.inflate(R.layout.dialog_promotion_overdue_layout, container, false);
        ButterKnife.bind(this, contentView);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            message = getArguments().getString(ARG_MESSAGE);
            buttonDesc = getArguments().getString(ARG_BUTTON_DESC);
            type = getArguments().getString(ARG_TYPE);
        }
        mTvTitle.setText(title);
        // Requires a logged-in user info with a non-null real name; indexOf and length are called
        // on it below.
        String studentName = UserSessionManager.getInstance().getUserInfo().getRealName();
        if (!TextUtils.isEmpty(message)) {
            // highlight the name inside the message, or from the start if it is not found
            int start = message.indexOf(studentName);
            if (start < 0) {
                start = 0;
            }
            // Example: message "Dear Tom, renew" with name "Tom" gives start 5 and end 8. If the
            // name is missing, coloring starts at 0. The min keeps end inside the message: message
            // "Hi" with name "Alexander" gives end min(9, 2) = 2.
            int end = Math.min(start + studentName.length(), message.length());
            int colorId = ContextCompat.getColor(mTvTitle.getContext(), R.color.black_light);
            // The 14dp size is converted to pixels for the current screen density before it is
            // passed to setColoredText.
            int textSize = DensityUtil.dp2px(mTvTitle.getContext(), 14.0f);
            CommonUtils.setColoredText(mTvMessage, message, colorId, textSize, start, end);
        }
        mBtnOk.setText(buttonDesc);
        return contentView;
    }

    @OnClick({R.id.btn_ok, R.id.iv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Both buttons clear the same flag; only OK goes on to open the order page.
                if (type.equals(TYPE_BEFORE)) {
                    AppPrefs.getInstance().setShowPromptBeforeEndDate(false);
                } else if (type.equals(TYPE_AFTER)) {
                    AppPrefs.getInstance().setShowPromptAfterEndDate(false);
                }
                // Runs before dismiss, while getActivity still returns the host used to build the
                // Intent.
                openOrderDetail();
                dismiss();
                break;
            case R.id.iv_cancel:
                if (type.equals(TYPE_BEFORE)) {
                    AppPrefs.getInstance().setShowPromptBeforeEndDate(false);
                } else if (type.equals(TYPE_AFTER)) {
                    AppPrefs.getInstance().setShowPromptAfterEndDate(false);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public String getDialogTag() {
        return TAG;
    }

    /**
     * Shows the dialog under the fixed TAG, so callers can find it again with that tag.
     */
    public void showDialog(FragmentManager fragManager) {
        show(fragManager, getDialogTag());
    }

    /**
     * Passes the product as JSON under vip_order_base_info. CLEAR_TOP reuses an
     * OrderDetailActivity already in the task and closes the activities above it.
     */
    private void openOrderDetail() {
        VipProductInfoEntity info = getVipProductInfo();
        Bundle bundle = new Bundle();
        bundle.putString("type", "hui_ke_vip");
        bundle.putString("vip_order_base_info", new Gson().toJson(info));
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The VIP info is read as JSON from the user's getDeliverEmail value; Gson returns null for a
     * null or empty string, which leaves an empty product with no fields set.
     */
    private VipProductInfoEntity getVipProductInfo() {
        UserInfoEntity.DataEntity.HuikebaoInfoEntity vipInfo = new Gson().fromJson(UserSessionManager.getInstance().getUserInfo().getDeliverEmail(),
                UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
        VipProductInfoEntity information = new VipProductInfoEntity();
        if (vipInfo != null) {
            information.setMerchandiseId(vipInfo.getMerchandiseId());
            information.setMerchandiseName(vipInfo.getMerchandiseName());
            information.setProductId(vipInfo.getProductId());
            information.setTotalAmount(vipInfo.getPrice());
            information.setDeadDate(vipInfo.getEndDate());
            // The begin and end dates are each formatted as yyyy-MM-dd and inserted into the
            // text_vip_time string.
            String time = getString(R.string.text_vip_time, CommonUtils.formatDate(vipInfo.getBeginDate(), "yyyy-MM-dd"),
                    CommonUtils.formatDate(vipInfo.getEndDate(), "yyyy-MM-dd"));
            information.setTime(time);
        }
        return information;
    }
}
