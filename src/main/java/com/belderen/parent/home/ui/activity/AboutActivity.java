/*
 * Shows the installed version name, marks whether it equals the version name stored in AppPrefs,
 * and runs a manual update check. initView builds an UpgradePresenter with this activity as both
 * arguments, and the presenter handle later arrives through onResult and is kept in mPresenter. A
 * tap on the check row opens a progress dialog and calls mPresenter.onUpgradeCancel(). The outcome
 * comes back through showUpgradeInfo, checkUpgrade or showUpgradeError, and each of these
 * dismisses that dialog first.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.contract.UpgradeContract;
import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.home.presenter.UpgradePresenter;
import com.belderen.parent.toolbox.dialog.UpgradePrompt;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity implements UpgradeContract.UpgradePresenter {


    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_check_version)
    TextView mTvCheckVersion;

    /**
     * Assigned only in onResult. onClick dereferences it, so onResult must have run before the
     * first tap on the check row.
     */
    private UpgradeContract.UpgradeCancelListener mPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        String versionName = CommonUtils.getVersionName(this);

        mTvVersion.setText(getString(R.string.text_version,versionName));
        // String.equals returns false for a null stored name, so a missing stored value takes the
        // new-version branch. Only that else branch changes the text colour.
        if(versionName.equals(AppPrefs.getInstance().getSystemVersionName())){
            mTvCheckVersion.setText(getResources().getString(R.string.text_last_version));
        }else{
            mTvCheckVersion.setText(getResources().getString(R.string.text_new_version));
            mTvCheckVersion.setTextColor(ContextCompat.getColor(mContext,R.color.primary_text_selector));
        }

        // The instance isn't kept in a field here; the activity gets its handle back through
        // onResult.
        new UpgradePresenter(this,this);
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.ll_check_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_check_upgrade: //检查更新
                MobclickAgent.onEvent(mContext,"20088");
                // The dialog opened here stays up until one of the three result callbacks
                // dismisses it.
                showProgressDialog();
                mPresenter.onUpgradeCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResult(UpgradeContract.UpgradeCancelListener presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showUpgradeInfo(UpgradeEntity.DataEntity dataEntity) {
        dismissProgressDialog();
        // The prompt isn't shown directly; it is posted as an object on the default EventBus for a
        // subscriber to display.
        de.greenrobot.event.EventBus.getDefault().post(new UpgradePrompt(this,dataEntity));
    }

    @Override
    public void checkUpgrade() {
        dismissProgressDialog();
        // This path reports a network failure, so the toast uses the fixed network-error string
        // rather than a server message.
        showToast(R.string.error_network);
    }

    @Override
    public void showUpgradeError(int errorCode, String errorMessage) {
        // Here the server's own message is shown; the error code isn't used.
        dismissProgressDialog();
        showToast(errorMessage);
    }
}
