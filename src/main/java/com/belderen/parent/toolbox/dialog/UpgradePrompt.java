/*
 * Builds the upgrade prompt from a server response's new-version info and shows it as soon as it
 * is constructed. The content is the version on one line followed by the release notes. The force
 * flag chooses between a dismissable dialog with upgrade and cancel buttons and a non-cancelable
 * one whose negative button exits the app. Choosing upgrade hands the stored version and URL to
 * ForceUpgradeDialog, passing along whether the upgrade is forced.
 */
package com.belderen.parent.toolbox.dialog;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.model.entity.UpgradeEntity;

public class UpgradePrompt {
    private String url;
    private String version;

    /**
     * Constructing the object is enough to show a dialog. The url and version fields are set
     * first, because the button callbacks read them later.
     */
    public UpgradePrompt(BaseActivity context, UpgradeEntity.DataEntity responseBody) {
        UpgradeEntity.DataEntity.NewVersionInfoEntity newVersionInfoEntity = responseBody.getNewVersionInfo();
        StringBuffer sb = new StringBuffer();
        version = newVersionInfoEntity.getVersion();
        url = newVersionInfoEntity.getUrl();
        sb.append(version).append("\n");
        // Turns literal backslash-n sequences in the info text into real line breaks. Null info
        // becomes an empty string.
        sb.append(newVersionInfoEntity.getInfo() != null ? newVersionInfoEntity.getInfo().replace("\\n", "\n") : "");
        // Both branches pass the same title and message; only the buttons and cancelability
        // differ.
        if (newVersionInfoEntity.isForce()) {
            showForceUpgradeDialog(context, "升级", sb.toString());
        } else {
            showUpgradeDialog(context, "升级", sb.toString());
        }
    }

    //非强制升级
    private void showUpgradeDialog(AppCompatActivity activity, String title, String msg) {
        // A non-forced prompt can be dismissed or cancelled, leaving the app running with no
        // download started.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(msg)
                .titleColor(ContextCompat.getColor(activity, R.color.orange))
                .contentColor(ContextCompat.getColor(activity, R.color.black_light))
                .positiveColor(ContextCompat.getColorStateList(activity, R.color.primary_text_selector))
                .negativeColor(ContextCompat.getColorStateList(activity, R.color.primary_text_selector))
                .positiveText(R.string.text_upgrade_immediately)
                .negativeText(R.string.text_upgrade_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Passes false, so a failed download only shows a toast and does not exit
                        // the app.
                        ForceUpgradeDialog.newInstance(activity, version, url, false).show(activity.getSupportFragmentManager(), "upgrade");
                    }
                })
                .show();
    }


    //强制升级
    private void showForceUpgradeDialog(AppCompatActivity activity, String title, String msg) {
        // cancelable(false) leaves only two exits: start the download or quit the app.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(msg)
                .titleColor(ContextCompat.getColor(activity, R.color.orange))
                .contentColor(ContextCompat.getColor(activity, R.color.black_light))
                .positiveColor(ContextCompat.getColorStateList(activity, R.color.primary_text_selector))
                .negativeColor(ContextCompat.getColorStateList(activity, R.color.primary_text_selector))
                .positiveText(R.string.text_upgrade_immediately)
                .negativeText(R.string.text_exit)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Passes true, so a failed download in ForceUpgradeDialog also exits the
                        // app.
                        ForceUpgradeDialog.newInstance(activity, version, url, true).show(activity.getSupportFragmentManager(), "upgrade");
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //退出
                        BelderenApp.getInstance().exitApp();
                    }
                })
                .show();
    }
}
