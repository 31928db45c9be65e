/*
 * Opens the e-resource screen for one subject. initData copies three extras (a switch flag, a
 * subject code and a subject name) into fields, and initView passes them to
 * EResourceFragment.newInstance, which holds the tabs. initView reads those fields, so it depends
 * on initData having run first. The fragment is added to R.id.content only if the container is
 * empty.
 */
package com.belderen.parent.eResource.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.ui.fragment.EResourceFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

public class EResourceActivity extends BaseActivity {
    /**
     * Extra keys that callers put into the launch bundle. A missing key yields false, 0 or null
     * from the Bundle getters in initData.
     */
    public static final String EXTRA_IS_SWITCH = "is_switch";
    public static final String EXTRA_SUBJECT_CODE = "subject_code";
    public static final String EXTRA_SUBJECT_NAME = "subject_name";

    private boolean isSwitch;
    private int subjectCode;
    private String subjectName;

    @Override
    protected void initData(Bundle bundle) {
        isSwitch = bundle.getBoolean(EXTRA_IS_SWITCH);
        subjectCode = bundle.getInt(EXTRA_SUBJECT_CODE);
        subjectName = bundle.getString(EXTRA_SUBJECT_NAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        // A fragment restored into R.id.content is reused as it is, so after recreation the
        // original fragment's arguments stay in effect and the current extras are not applied
        // again.
        EResourceFragment eResourceFragment = (EResourceFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (eResourceFragment == null) {
            eResourceFragment = EResourceFragment.newInstance(isSwitch, subjectCode, subjectName);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), eResourceFragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent requestEvent) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        // Registers with the event bus, while onEventReceived ignores every event.
        return true;
    }
}
